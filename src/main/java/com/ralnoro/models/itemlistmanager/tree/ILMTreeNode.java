package com.ralnoro.models.itemlistmanager.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of an item list tree. A leaf holds an item (a row); an inner node holds the logical
 * condition (for example "AND") that joins its children. A node may be negated, and an inner node
 * may be an explicit group (one the user made, shown with parentheses).
 */
public class ILMTreeNode extends DefaultMutableTreeNode {
    private static final long serialVersionUID = 1L;

    /** True for a group the user made, as opposed to one implied by precedence. */
    public boolean isExplicit;
    /** True when the node's condition or item is negated. */
    public boolean isNegated;

    public ILMTreeNode() {
        // A node with no item that is not negated. isExplicit stays false.
        this(null, false);
    }

    public ILMTreeNode(Object item, boolean negated) {
        super(item);
        this.isNegated = negated;
    }

    /**
     * A copy of another node's item and flags, without its parent or children.
     */
    public ILMTreeNode(ILMTreeNode other) {
        // A null other gives an empty node that is neither negated nor explicit.
        this(other == null ? null : other.getItem(), other != null && other.isNegated);
        if (other != null) {
            this.isExplicit = other.isExplicit;
        }
    }

    /** Returns the item of a leaf, or the logical condition of an inner node. */
    public Object getItem() {
        return getUserObject();
    }

    public void setItem(Object item) {
        setUserObject(item);
    }

    public boolean isNegated() {
        return isNegated;
    }

    public void setNegation(boolean negated) {
        this.isNegated = negated;
    }

    public String toString() {
        // For example, a negated explicit group with item "AND" shows as "NOT (AND)". A null item
        // shows as "null".
        return (isNegated ? "NOT " : "") + (isExplicit ? "(" + getItem() + ")" : String.valueOf(getItem()));
    }
}
