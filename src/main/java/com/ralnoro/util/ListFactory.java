package com.ralnoro.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Makes the lists the program keeps in its models, so that one place decides the list class.
 */
public final class ListFactory
{
    private ListFactory()
    {
    }

    /** @return a new, empty, modifiable list. */
    public static <T> List<T> newList()
    {
        // Always an ArrayList, so indexed access is constant time. Each call gives a fresh list.
        return new ArrayList<T>();
    }

    /** @return a new, empty, modifiable list with room for the given count of items. */
    public static <T> List<T> newList(int initialCapacity)
    {
        return new ArrayList<T>(initialCapacity);
    }

    /** @return a new modifiable list holding the items of the collection, in its order. */
    public static <T> List<T> newList(Collection<? extends T> items)
    {
        // A null collection makes the ArrayList constructor throw NullPointerException.
        return new ArrayList<T>(items);
    }
}
