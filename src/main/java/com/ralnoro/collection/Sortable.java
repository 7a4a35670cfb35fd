package com.ralnoro.collection;

import com.ralnoro.util.Comparator;

/**
 * Items kept in an order that can be sorted in place.
 */
public interface Sortable
{
    /**
     * Sorts the items from one index (inclusive) to another (exclusive).
     * @param comparator orders the items
     * @param fromIndex the index of the first item sorted
     * @param toIndex one past the index of the last item sorted
     */
    public void sort(Comparator comparator, int fromIndex, int toIndex);

    /**
     * Sorts all the items.
     * @param comparator orders the items
     */
    public void sort(Comparator comparator);
}
