package com.ralnoro.models;

/**
 * A node of a tree that can be walked: it tells whether it has children,
 * how many, and gives them by their 0-based position.
 */
public interface SimpleNodeInterface
{
    /**
     * @return true if this node has no children and cannot have any
     */
    public boolean isLeafNode();

    /**
     * @return the number of children of this node
     */
    public int getNodeChildCount();

    /**
     * Counts the children of this node, stopping at a maximum, for nodes
     * whose children are expensive to count.
     * @param maximumChildCount the largest count the caller needs
     * @return the number of children, which may be capped at maximumChildCount
     */
    public int countNodeChildren(int maximumChildCount);

    /**
     * @param index 0-based position of the child
     * @return the child at that position
     */
    public SimpleNodeInterface getNodeChild(int index);

    /**
     * @param index 0-based position of the first child
     * @param count the number of children
     * @return count children, starting at index
     */
    public SimpleNodeInterface[] getNodeChildren(int index, int count);
}
