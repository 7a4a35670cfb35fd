package com.ralnoro.models.itemlistmanager.tree;

import java.util.EventObject;

/**
 * Tells ILMModelListeners which nodes (tree nodes) of an item list tree were inserted, removed, moved or changed.
 */
public class ILMModelEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    private Object[] children;

    public ILMModelEvent(Object source, Object[] children) {
        super(source);
        // The array is kept as given, and getChildren returns that same array.
        this.children = children;
    }

    /** Returns the nodes the event is about. */
    public Object[] getChildren() {
        return children;
    }
}
