package com.ralnoro.collection;

import java.util.Enumeration;

/**
 * CollectionInterface defines an interface for adding objects to collections.
 *
 * Note that addItems() is preferable to repeatedly calling add(), because it reduces the number of events being fired.
 * @see StaticCollectionInterface
 */
public interface CollectionInterface extends StaticCollectionInterface {
    /**
     * Adds the object to the collection.
     */
    void add(Object obj);
    /**
     * Adds a bunch of objects to the collection.
     */
    void addItems(Enumeration objs);
    /**
     * Removes one occurrence of the object from the collection. Returns true if the object was found and false otherwise.
     */
    boolean remove(Object obj);

    /**
     * Removes all occurrences of the object from the collection. Returns the number of objects removed from the collection.
     */
    int removeAll(Object obj);

    /**
     * Removes all items from the collection.
     */
    void removeAll();

    /**
     * Creates a copy of the collection. The copy and the original share pointers to the contained components.
     */
    Object clone() throws CloneNotSupportedException;
}
