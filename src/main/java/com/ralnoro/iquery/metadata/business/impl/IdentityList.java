package com.ralnoro.iquery.metadata.business.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A list of distinct objects told apart by identity, not by equals: the same object is held
 * once, in the order first added. Strings added are told apart by their text.
 */
public class IdentityList implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List _items = new ArrayList();

    /**
     * A linear search, so add and addAll cost O(n) per object. A String matches an equal String;
     * any other object matches only itself.
     */
    private int indexOf(Object o) {
        for (int i = 0; i < _items.size(); i++) {
            Object item = _items.get(i);
            if (item == o || (o instanceof String && o.equals(item))) {
                return i;
            }
        }
        return -1;
    }

    /** @return whether the object was added (it was not held yet) */
    public boolean add(Object o) {
        // A duplicate keeps its first position and is not moved to the end.
        if (indexOf(o) >= 0) {
            return false;
        }
        _items.add(o);
        return true;
    }

    public void addAll(Collection objects) {
        for (Iterator i = objects.iterator(); i.hasNext();) {
            add(i.next());
        }
    }

    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    /** @return whether the object was held */
    public boolean remove(Object o) {
        int i = indexOf(o);
        if (i < 0) {
            return false;
        }
        // Removed by index, so equals of other held objects plays no part.
        _items.remove(i);
        return true;
    }

    public int size() {
        return _items.size();
    }

    /** @return a copy of the objects, in order */
    public List toList() {
        // A copy: changing it does not change this list.
        return new ArrayList(_items);
    }

    public String toString() {
        return _items.toString();
    }
}
