package com.ralnoro.swing.visuals.treecombobox;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.tree.TreeModel;

/**
 * A combo box whose items are the nodes of a tree model, listed depth first
 * and shown indented by their depth in the tree, for instance the folders of
 * a path from the root folder down to the current folder. The items are the
 * nodes themselves, so getSelectedItem gives the selected node. The items are
 * read from the tree model by setTreeModel and again by refresh, after the
 * tree model has changed.
 */
public class TreeComboBox extends JComboBox
{
    static final long serialVersionUID = 1L;

    /** The tree model whose nodes are the items. */
    private TreeModel treeModel;

    /** Whether the root node is one of the items. */
    private boolean rootVisible = true;

    /** The depth of each item, by index; the top level items have depth 0. */
    private List levels = new ArrayList();

    public TreeComboBox()
    {
        super();
        // The renderer is given this combo box, so it can ask the depth of each item.
        setTreeItemsListCellRenderer(new TreeItemsListCellRenderer());
    }

    /**
     * @param treeModel the tree model whose nodes are the items
     */
    public TreeComboBox(TreeModel treeModel)
    {
        // this() runs first, so the indenting renderer is in place before the items are read.
        this();
        setTreeModel(treeModel);
    }

    /**
     * @return the tree model whose nodes are the items, or null
     */
    public TreeModel getTreeModel()
    {
        return treeModel;
    }

    /**
     * Sets the tree model and reads its nodes as the items.
     * @param treeModel the tree model whose nodes are the items
     */
    public void setTreeModel(TreeModel treeModel)
    {
        TreeModel oldValue = this.treeModel;
        this.treeModel = treeModel;
        // Refreshing before the event means listeners already see the new items.
        refresh();
        firePropertyChange("treeModel", oldValue, treeModel);
    }

    /**
     * @return true if the root node is one of the items
     */
    public boolean isRootVisible()
    {
        return rootVisible;
    }

    /**
     * Sets whether the root node is one of the items; when it is not, the
     * children of the root are the top level items. Takes effect at the next
     * refresh or setTreeModel.
     * @param rootVisible true to list the root node
     */
    public void setRootVisible(boolean rootVisible)
    {
        this.rootVisible = rootVisible;
    }

    /**
     * Sets the renderer of the items, which indents them by their depth.
     * @param renderer the renderer
     */
    public void setTreeItemsListCellRenderer(TreeItemsListCellRenderer renderer)
    {
        // A null renderer is passed to setRenderer as it is.
        if (renderer != null)
            renderer.setTreeComboBox(this);
        setRenderer(renderer);
    }

    /**
     * @return the renderer of the items, or null if another kind of renderer is set
     */
    public TreeItemsListCellRenderer getTreeItemsListCellRenderer()
    {
        return (getRenderer() instanceof TreeItemsListCellRenderer) ? (TreeItemsListCellRenderer) getRenderer() : null;
    }

    /**
     * @param index the index of an item
     * @return the depth of the item in the tree, 0 for a top level item or
     *         for an index that is not an item's
     */
    public int getLevel(int index)
    {
        // Index -1, which the combo box uses for its own displayed item, gives 0 like any other
        // index outside the list.
        if (index < 0 || index >= levels.size())
            return 0;
        return ((Integer) levels.get(index)).intValue();
    }

    /**
     * Reads the nodes of the tree model again as the items, depth first. The
     * first item is selected.
     */
    public void refresh()
    {
        // The items and depths are built in new lists and swapped in together, so the same index
        // always names the same node in both.
        List items = new ArrayList();
        List newLevels = new ArrayList();
        if (treeModel != null)
        {
            Object root = treeModel.getRoot();
            if (root != null)
            {
                // With the root hidden, its children become depth 0. For root A, child B and
                // grandchild C, the items are A, B, C at depths 0, 1, 2, or B, C at 0, 1 without
                // the root.
                if (rootVisible)
                    addNode(root, 0, items, newLevels);
                else
                    addChildren(root, 0, items, newLevels);
            }
        }
        // The depths are replaced before setModel, so any rendering the model change triggers
        // reads the depths of the new items.
        levels = newLevels;
        // A DefaultComboBoxModel built from items selects the first one. An empty or missing tree
        // gives no items and no selection.
        setModel(new DefaultComboBoxModel(items.toArray()));
    }

    private void addNode(Object node, int level, List items, List newLevels)
    {
        items.add(node);
        newLevels.add(new Integer(level));
        addChildren(node, level + 1, items, newLevels);
    }

    private void addChildren(Object node, int level, List items, List newLevels)
    {
        // Leaves are not asked for children.
        if (treeModel.isLeaf(node))
            return;
        int n = treeModel.getChildCount(node);
        for (int i = 0; i < n; i++)
        {
            Object child = treeModel.getChild(node, i);
            // Null children are skipped. addNode adds a node and its depth together, so the two
            // lists stay in step.
            if (child != null)
                addNode(child, level, items, newLevels);
        }
    }
}
