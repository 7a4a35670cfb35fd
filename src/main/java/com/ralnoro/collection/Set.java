package com.ralnoro.collection;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;

/**
 * A collection holding each item once, enumerated in the order the items were first added.
 */
public class Set implements java.io.Serializable
{
    /**
     * LinkedHashSet keeps first-insertion order; adding an equal item again neither adds it nor
     * moves it. Items are matched by equals and hashCode.
     */
    private final LinkedHashSet items = new LinkedHashSet();

    /**
     * Adds the item unless the set holds an equal one already.
     *
     * @return true if the item was added
     */
    public boolean add(Object item)
    {
        return items.add(item);
    }

    public boolean contains(Object item)
    {
        return items.contains(item);
    }

    public int count()
    {
        return items.size();
    }

    public Enumeration getItems()
    {
        return Collections.enumeration(items);
    }
}
