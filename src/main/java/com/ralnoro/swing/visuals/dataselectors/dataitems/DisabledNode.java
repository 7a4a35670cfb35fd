package com.ralnoro.swing.visuals.dataselectors.dataitems;

import com.ralnoro.dataselectors.dataitems.DataItemTreeNodeInfo;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A data item tree node that can be shown greyed out: it is enabled as its DataItemTreeNodeInfo
 * says; a node holding any other object is always enabled.
 */
public class DisabledNode extends DefaultMutableTreeNode
{
    public DisabledNode(Object userObject)
    {
        super(userObject);
    }

    public boolean isEnabled()
    {
        Object info = getUserObject();
        // Only a DataItemTreeNodeInfo can disable the node. A null or any other user object always
        // leaves it enabled.
        return !(info instanceof DataItemTreeNodeInfo) || ((DataItemTreeNodeInfo) info).getEnabled();
    }
}
