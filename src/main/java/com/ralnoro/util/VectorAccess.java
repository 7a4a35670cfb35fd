package com.ralnoro.util;

import java.util.Vector;

/**
 * Gives indexed get and set access to a Vector, so it can be sorted or permuted in place.
 */
public class VectorAccess implements IndexedSetInterface
{
    private final Vector vector;

    public VectorAccess(Vector vector)
    {
        // Checked here, so that count, get and set never meet a null vector.
        if (vector == null)
            throw new IllegalArgumentException("vector == null");
        this.vector = vector;
    }

    public int count()
    {
        return vector.size();
    }

    public Object get(int index)
    {
        // Throws ArrayIndexOutOfBoundsException outside 0 to count() - 1.
        return vector.elementAt(index);
    }

    public void set(int index, Object item)
    {
        // Replaces an element and never grows the vector; the item comes before the index.
        vector.setElementAt(item, index);
    }
}
