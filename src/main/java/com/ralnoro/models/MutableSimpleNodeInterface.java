package com.ralnoro.models;

/**
 * A tree node whose children can be added and removed, for example by dragging a node to another
 * parent.
 */
public interface MutableSimpleNodeInterface extends SimpleNodeInterface
{
    /**
     * Inserts node as the child at index (0-based).
     */
    public void addNodeChild(SimpleNodeInterface node, int index);

    /**
     * Removes node from the children of this node.
     */
    public void removeNodeChild(SimpleNodeInterface node);
}
