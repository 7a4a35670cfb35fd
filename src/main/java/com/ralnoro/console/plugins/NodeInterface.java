package com.ralnoro.console.plugins;

import com.ralnoro.metadata.remote.Root;

import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/** A node of a plug-in's tree in the management console. */
public interface NodeInterface extends MutableTreeNode
{
    /** @return the plug-in that owns the node */
    PluginNavigationInterface getPlugin();

    String getName();

    /** @return the path from the tree's root to this node */
    TreePath getTreePath();

    Icon getIcon(int size);

    /** @return the model of the node's list view, or null when it has none */
    TableModelInterface getListViewData();

    /** @return a view shown instead of the list view, or null */
    CustomViewInterface getCustomView();

    String getStatusLineText();

    /** @return the context menu actions; null entries are separators */
    List getContextMenuActions();

    /** @return the tool bar actions */
    List getToolBarActions();

    /** @return the property tabs shown for the node */
    List getPropertyTabs();

    /** @return the metadata object the node shows, or null */
    Root getMetadataObject();

    /** Reads the node's children again. */
    void refresh();
}
