package com.klg.jclass.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An unchangeable list of listeners, used through its static methods: add and remove
 * return a new list (null when empty) and leave the old one as it was, so a dispatch
 * that enumerates a list is not disturbed by listeners added or removed meanwhile.
 */
public class JCListenerList implements Serializable {

    /**
     * Never changed after construction; add and remove build new arrays.
     */
    private final Object[] listeners;

    private JCListenerList(Object[] listeners) {
        this.listeners = listeners;
    }

    /**
     * Returns a list of the listeners of list followed by l. A listener already in the
     * list, or a null one, is not added again.
     */
    public static JCListenerList add(JCListenerList list, Object l) {
        // Adding null returns the same list.
        if (l == null) return list;
        if (list == null) return new JCListenerList(new Object[] { l });
        for (int i = 0; i < list.listeners.length; i++) {
            // Listeners are compared by identity, not by equals.
            if (list.listeners[i] == l) return list;
        }
        Object[] more = new Object[list.listeners.length + 1];
        System.arraycopy(list.listeners, 0, more, 0, list.listeners.length);
        more[list.listeners.length] = l;
        return new JCListenerList(more);
    }

    /**
     * Returns a list of the listeners of list without l, or null if none is left.
     */
    public static JCListenerList remove(JCListenerList list, Object l) {
        if (list == null) return null;
        int at = -1;
        for (int i = 0; i < list.listeners.length; i++) {
            if (list.listeners[i] == l) { at = i; break; }
        }
        // A listener not in the list leaves the same list object.
        if (at < 0) return list;
        // An empty list is always null, never an empty array.
        if (list.listeners.length == 1) return null;
        Object[] fewer = new Object[list.listeners.length - 1];
        System.arraycopy(list.listeners, 0, fewer, 0, at);
        // Removing at 1 from [a, b, c] copies a, then moves c into place 1.
        System.arraycopy(list.listeners, at + 1, fewer, at, fewer.length - at);
        return new JCListenerList(fewer);
    }

    /**
     * Enumerates the listeners of list in the order they were added; a null list has none.
     */
    public static Enumeration elements(JCListenerList list) {
        // The enumeration keeps the array it started with, so later adds and removes do not reach
        // it.
        final Object[] items = list == null ? new Object[0] : list.listeners;
        return new Enumeration() {
            private int next = 0;

            public boolean hasMoreElements() {
                return next < items.length;
            }

            public Object nextElement() {
                if (next >= items.length) throw new NoSuchElementException();
                return items[next++];
            }
        };
    }
}
