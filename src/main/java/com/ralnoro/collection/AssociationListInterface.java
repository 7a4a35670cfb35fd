package com.ralnoro.collection;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * An ordered list of (key, item) pairs: a dictionary whose pairs keep the
 * order they were added in and can be read by index; a key may stand in
 * more than one pair.
 * @see AssociationList
 */
public interface AssociationListInterface extends DictionaryInterface, StaticOrderedCollectionInterface
{
    /**
     * Inserts a pair.
     * @param index the index the pair goes to, from 0 to count()
     * @param key the key
     * @param item the item
     */
    public void add(int index, Object key, Object item);

    /**
     * @param key a key
     * @param startIndex the index the search starts at
     * @return the item of the first pair with the key at or after startIndex, or null
     */
    public Object get(Object key, int startIndex);

    /**
     * @param index an index
     * @return the key of the pair at the index
     */
    public Object getKey(int index);

    /**
     * @param item an item
     * @param startIndex the index the search starts at
     * @return the key of the first pair holding the item at or after startIndex, or null
     */
    public Object getKey(Object item, int startIndex);

    /**
     * @param key a key
     * @param startIndex the index the search starts at
     * @return the index of the first pair with the key at or after startIndex, or -1
     */
    public int getKeyIndex(Object key, int startIndex);

    /**
     * @param key a key
     * @return the number of pairs with the key
     */
    public int countKey(Object key);

    /**
     * @return an enumeration of the pairs, in order, as Pair objects (key first, item second)
     */
    public Enumeration getPairs();

    /**
     * Removes the pair at an index.
     * @param index the index
     * @return the item of the pair removed
     */
    public Object removeAt(int index);

    /**
     * @param listener told of the changes of the list's properties
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);

    /**
     * Unregisters a listener added with addPropertyChangeListener; the list's properties can still
     * change, but that listener is no longer told.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener);

    /**
     * Copies the list, so the copy's pairs can change apart from this list's pairs; throws
     * CloneNotSupportedException when the list cannot be copied.
     */
    public Object clone() throws CloneNotSupportedException;
}
