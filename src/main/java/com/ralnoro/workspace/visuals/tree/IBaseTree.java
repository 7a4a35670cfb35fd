package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.WsSelectionProvider;
import com.ralnoro.workspace.models.tree.IDataTreeNode;

import javax.swing.tree.TreeModel;

/**
 * A workspace tree of metadata objects, whose selected objects can be asked for.
 */
public interface IBaseTree extends WsSelectionProvider
{
    public String getName();

    public TreeModel getModel();

    /** @return the selected nodes that show metadata objects */
    public IDataTreeNode[] getSelectedDataNodes();
}
