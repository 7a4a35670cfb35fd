package com.ralnoro.collection;

import com.ralnoro.util.Comparator;

/**
 * A collection that keeps its items sorted by a comparator; the items can
 * be read by index in that order.
 * @see SortedCollection
 */
public interface SortedCollectionInterface extends CollectionInterface, StaticOrderedCollectionInterface
{
    /**
     * @return the comparator that orders the items
     */
    public Comparator getComparator();

    /**
     * Sets the comparator and sorts the items again by it.
     * @param comparator the comparator, or null for the default one
     */
    public void setComparator(Comparator comparator);

    /**
     * @return true if equal items may stand more than once
     */
    public boolean isDuplicatesAllowed();

    /**
     * @param duplicatesAllowed true to let equal items stand more than once
     */
    public void setDuplicatesAllowed(boolean duplicatesAllowed);

    /**
     * Removes the item at an index.
     * @param index the index
     */
    public void removeAt(int index);

    /**
     * Sorts the items again (after the items changed in a way that changes their order).
     */
    public void sort();

    /**
     * Redeclared so a SortedCollectionInterface reference can be cloned without a cast to the
     * implementing class. Callers must still handle CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException;
}
