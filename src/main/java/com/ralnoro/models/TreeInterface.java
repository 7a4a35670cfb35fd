package com.ralnoro.models;

/**
 * A tree of nodes, given by its root node.
 * @see Tree
 */
public interface TreeInterface
{
    /**
     * @return the root node, or null for an empty tree
     */
    public NodeInterface getRoot();
}
