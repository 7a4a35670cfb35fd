package com.ralnoro.models;

/**
 * <code>TreeDnDDelegateInterface</code> defines the methods as a delegate
 * for keeping data integrity in the model for a Drag 'n Drop in the
 * <code>TreeController</code>.
 */
public interface TreeDnDDelegateInterface {
    /**
     * Called by the <code>TreeController</code> to determine if the objects
     * on the nodes specified are draggable.
     *
     * @param objects The array of objects that may be dragged.
     *
     * @return true if the objects may be dragged or false if not.
     */
    public boolean isDraggable(SimpleNodeInterface[] objects);

    /**
     * Called by the <code>TreeController</code> to determine if the objects
     * currently nodes may be dropped on the specified nodes.
     *
     * @param objects The nodes of the objects that will be dropped
     * @param target If target == null, then root
     * @param insertAt indexes insertion relative to target children.
     *
     */
    public boolean isDropSite(SimpleNodeInterface[] objects,
                              SimpleNodeInterface[] target, int insertAt);

    /**
     * Called by the <code>TreeController</code> to perform a move operation
     * of the objects by dropping on the specified node.
     *
     * If target == null, then root
     * insertAt indexes insertion relative to target children.
     *
     * @param objects The nodes of the objects that are to be dropped
     * @param target The nodes that the objects will be dropped on
     * @param insertAt indexes, relative to target children, where to insert objects
     *
     * @return true if the move operation was successful or false if not.
     */
    public boolean performDrop(SimpleNodeInterface[] objects,
                               SimpleNodeInterface[] target, int insertAt);
}
