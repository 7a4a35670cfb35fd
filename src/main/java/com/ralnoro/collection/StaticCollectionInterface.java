package com.ralnoro.collection;

import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Countable;
import com.ralnoro.util.Enumerable;

import java.util.Enumeration;

/**
 * A read-only view of a group of items: they can be counted, enumerated,
 * looked for and visited, but not added or removed. Listeners are told
 * when the contents change.
 * @see CollectionInterface
 */
public interface StaticCollectionInterface extends ContentsChangedSource, Countable, Enumerable
{
    /**
     * Applies an action to each item in turn, until the action returns 1.
     * @param action the action
     */
    public void apply(ApplyInterface action);

    /**
     * @param item the item looked for
     * @return true if an item equal to it is in the collection
     */
    public boolean contains(Object item);

    /**
     * @return the number of items
     */
    public int count();

    /**
     * @return an enumeration of the items
     */
    public Enumeration getItems();
}
