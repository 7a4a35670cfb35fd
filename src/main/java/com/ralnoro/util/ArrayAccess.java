package com.ralnoro.util;

/**
 * Gives indexed access to an array of objects, so that a Sort can sort
 * the array in place.
 */
public class ArrayAccess implements IndexedSetInterface
{
    private final Object[] array;

    /**
     * @param array the array read and changed in place
     */
    public ArrayAccess(Object[] array)
    {
        // A null array is rejected here, so later calls never see one. Indexes are not checked:
        // out of range they throw ArrayIndexOutOfBoundsException.
        if (array == null)
            throw new IllegalArgumentException("array == null");
        this.array = array;
    }

    public int count()
    {
        return array.length;
    }

    public Object get(int index)
    {
        return array[index];
    }

    public void set(int index, Object item)
    {
        array[index] = item;
    }
}
