package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsSelectionProvider;
import com.ralnoro.workspace.models.tree.IDataTreeNode;

import javax.swing.Action;
import javax.swing.tree.TreeModel;

/**
 * A workspace tree of metadata objects, whose selected objects can be asked for.
 */
public interface IBaseTree extends WsSelectionProvider
{
    public String getName();

    /**
     * Not every node need show a metadata object; getSelectedDataNodes leaves the others out.
     */
    public TreeModel getModel();

    /** @return the selected nodes that show metadata objects */
    public IDataTreeNode[] getSelectedDataNodes();

    public void clearSelection();

    /**
     * Listeners stay registered until removed or until dispose releases them.
     */
    public void addSelectionChangedListener(WsSelectionChangedListener lsnr);

    public void removeSelectionChangedListener(WsSelectionChangedListener lsnr);

    /** Sets the action run when the user double-clicks or presses Enter on a node. */
    public void setUserDefaultAction(Action action);

    /** Reads the tree's nodes again. */
    public void refresh();

    /** Releases the tree's model and listeners. */
    public void dispose();
}
