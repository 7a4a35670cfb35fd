package com.ralnoro.swing.models;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node built from one row of a table that holds a tree in depth-first order: it keeps the
 * row's index, the index of the row that follows its subtree (its next sibling's, or 0 for none),
 * and whether its children were read yet, so they can be read lazily with a query bounded by the
 * two indexes.
 */
public class IndexedMutableTreeNode extends DefaultMutableTreeNode {

    /**
     * Stays 0, which the getter reports as no row after the subtree, until the setter is called.
     */
    private static final long serialVersionUID = 1L;

    /** The row index of this node. */
    protected int index;

    private int nextRelativeIndex;

    /**
     * False at first, so a new node's children count as unread until the setter marks them read.
     */
    private boolean childrenRead;

    /**
     * Leaves the index at 0 and the user object null; index is protected so a subclass can set it.
     */
    public IndexedMutableTreeNode() {
        super();
    }

    /**
     * @param index the row index of the node
     * @param userObject the node's value
     */
    public IndexedMutableTreeNode(int index, Object userObject) {
        super(userObject);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** @return the index of the row after this node's subtree; 0 when there is none */
    public int getNextRelativeIndex() {
        return nextRelativeIndex;
    }

    public void setNextRelativeIndex(int nextRelativeIndex) {
        this.nextRelativeIndex = nextRelativeIndex;
    }

    /** @return true once the node's children have been read */
    public boolean isChildrenRead() {
        return childrenRead;
    }

    public void setChildrenRead(boolean childrenRead) {
        this.childrenRead = childrenRead;
    }
}
