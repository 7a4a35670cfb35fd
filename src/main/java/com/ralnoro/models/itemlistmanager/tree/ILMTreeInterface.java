package com.ralnoro.models.itemlistmanager.tree;

/**
 * An item list kept as a tree: leaves are items, inner nodes are logical conditions, and nodes may
 * be negated or grouped explicitly.
 */
public interface ILMTreeInterface {
    /** Returns the tree built from the rows, or null when there are none. */
    public ILMTreeNode getRootNode();

    /** Replaces the content with the given tree. */
    public void setRoot(ILMTreeNode newRoot);

    public void addILMModelListener(ILMModelListener l);

    public void removeILMModelListener(ILMModelListener l);

    public ILMTreeNode addItem();

    public boolean canDelete(ILMTreeNode leaf);

    public ILMTreeNode delete(ILMTreeNode leaf);

    /**
     * start and end bound a run of nodes, and after names the node they are to follow.
     */
    public boolean canMoveNodes(ILMTreeNode start, ILMTreeNode end, ILMTreeNode after);

    public ILMTreeNode moveNodes(ILMTreeNode start, ILMTreeNode end, ILMTreeNode after);

    public boolean isNegated(ILMTreeNode row);

    public boolean canSetNegation(ILMTreeNode leaf, boolean negated);

    public boolean setNegation(ILMTreeNode leaf, boolean negated);

    public Object getValueAt(ILMTreeNode leaf, int columnIndex);

    public Object setValueAt(ILMTreeNode leaf, int columnIndex, Object newValue);
}
