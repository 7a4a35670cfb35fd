package com.ralnoro.util;

/**
 * Items that can be read and replaced by index, from 0 to count() - 1
 * (what a Sort works on).
 */
public interface IndexedSetInterface extends IndexedGetInterface
{
    /**
     * Replaces the item at an index.
     * @param index the index, from 0 to count() - 1
     * @param item the new item
     * @exception ArrayIndexOutOfBoundsException if the index is out of range
     */
    public void set(int index, Object item);
}
