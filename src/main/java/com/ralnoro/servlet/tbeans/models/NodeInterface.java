package com.ralnoro.servlet.tbeans.models;

import javax.swing.tree.MutableTreeNode;

/**
 * A node of a tree model shown by the tree beans: a mutable tree node with a
 * display text and a type.
 * @see Node
 */
public interface NodeInterface extends MutableTreeNode
{
    /**
     * @return the text shown for this node, or null
     */
    public String getNodeText();

    /**
     * @return the type of this node, or null
     */
    public String getNodeType();
}
