package com.ralnoro.util;

/**
 * Items that can be read by index, from 0 to count() - 1.
 */
public interface IndexedGetInterface extends Countable
{
    /**
     * @param index the index of the item, from 0 to count() - 1
     * @return the item at the index
     * @exception ArrayIndexOutOfBoundsException if the index is out of range
     */
    public Object get(int index);
}
