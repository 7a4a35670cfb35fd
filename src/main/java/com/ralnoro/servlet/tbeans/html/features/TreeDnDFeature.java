package com.ralnoro.servlet.tbeans.html.features;

import com.ralnoro.servlet.tbeans.features.DnDFeature;
import com.ralnoro.servlet.tbeans.html.TreeView;

/**
 * Drag and drop of the nodes of a tree view, typically a source of items dragged onto a table.
 */
public class TreeDnDFeature extends DnDFeature
{
    public TreeDnDFeature(TreeView treeView)
    {
        super(treeView);
    }

    /**
     * The kind named for drag and drop; tree sources report "tree".
     */
    protected String getKind()
    {
        return "tree";
    }
}
