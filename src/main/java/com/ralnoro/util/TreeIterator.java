package com.ralnoro.util;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;

import java.util.Enumeration;

/**
 * Walks the nodes of a tree in some order (see PreorderTreeIterator); as
 * an Enumeration, it gives the nodes.
 */
public abstract class TreeIterator implements Enumeration
{
    /**
     * The tree is fixed for the iterator's life; reset restarts the walk on the same tree.
     */
    private final TreeInterface tree;

    /**
     * @param tree the tree walked
     */
    protected TreeIterator(TreeInterface tree)
    {
        // Not checked for null. Concrete subclasses must also supply Enumeration's hasMoreElements
        // and nextElement, since this class declares neither.
        this.tree = tree;
    }

    /**
     * @return the tree walked
     */
    public TreeInterface getTree()
    {
        return tree;
    }

    /**
     * @return true if nextNode() has a node to give
     */
    public abstract boolean hasMoreNodes();

    /**
     * @return the current node, then moves on to the next one
     * @exception java.util.NoSuchElementException if there is no node left
     */
    public abstract SimpleNodeInterface nextNode();

    /**
     * Starts the walk again from the root.
     */
    public abstract void reset();

    /**
     * @return the node nextNode() gives next, or null at the end
     */
    public abstract SimpleNodeInterface getNode();

    /**
     * @return the ancestors of the current node, from the root down
     */
    public abstract SimpleNodeInterface[] getNodeParents();

    /**
     * @return the position of the current node in the walk, the root being 0
     */
    public abstract int getNodeIndex();
}
