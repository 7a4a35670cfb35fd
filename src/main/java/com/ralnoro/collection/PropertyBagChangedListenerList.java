package com.ralnoro.collection;

import java.io.Serializable;

/**
 * A thread-safe list of PropertyBagChangedListener objects: a listener
 * stands once in the list, and propertyBagChanged passes an event on to each
 * of them in the order they were added.
 */
public final class PropertyBagChangedListenerList implements PropertyBagChangedListener, Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * Never changed in place: add and remove build a new array and swap the reference, so a holder
     * of the old array keeps a fixed snapshot.
     */
    private PropertyBagChangedListener[] listenerList = new PropertyBagChangedListener[0];

    /**
     * Creates an empty list.
     */
    public PropertyBagChangedListenerList()
    {
    }

    private int indexOf(PropertyBagChangedListener listener)
    {
        // Matches by identity, so two distinct listeners that are equal() both stand in the list.
        for (int i = 0; i < listenerList.length; i++)
            if (listenerList[i] == listener)
                return i;
        return -1;
    }

    /**
     * Adds a listener; nothing is done if it is null or already in the list.
     * @param listener the listener to add
     */
    public synchronized void add(PropertyBagChangedListener listener)
    {
        if (listener == null || indexOf(listener) >= 0)
            return;
        PropertyBagChangedListener[] tmp = new PropertyBagChangedListener[listenerList.length + 1];
        System.arraycopy(listenerList, 0, tmp, 0, listenerList.length);
        tmp[listenerList.length] = listener;
        listenerList = tmp;
    }

    /**
     * Removes a listener; nothing is done if it is not in the list.
     * @param listener the listener to remove
     */
    public synchronized void remove(PropertyBagChangedListener listener)
    {
        int index = indexOf(listener);
        if (index < 0)
            return;
        PropertyBagChangedListener[] tmp = new PropertyBagChangedListener[listenerList.length - 1];
        System.arraycopy(listenerList, 0, tmp, 0, index);
        // Moves the tail left over the removed slot; with 3 listeners and index 1, the one at old
        // index 2 goes to index 1.
        System.arraycopy(listenerList, index + 1, tmp, index, tmp.length - index);
        listenerList = tmp;
    }

    /**
     * @return the number of listeners
     */
    public synchronized int count()
    {
        return listenerList.length;
    }

    /**
     * @return the listeners, in the order they were added; the array is the
     * caller's own (later adds and removes do not change it)
     */
    public synchronized PropertyBagChangedListener[] getListeners()
    {
        PropertyBagChangedListener[] copy = new PropertyBagChangedListener[listenerList.length];
        System.arraycopy(listenerList, 0, copy, 0, listenerList.length);
        return copy;
    }

    /**
     * Passes the event on to every listener of the list. A listener added or
     * removed while the event is passed on takes effect for the next event.
     * @param event the event
     */
    public void propertyBagChanged(PropertyBagChangedEvent event)
    {
        PropertyBagChangedListener[] listeners;
        synchronized (this)
        {
            // Only the array is taken under the lock and the listeners are called outside it, so
            // other threads can add and remove meanwhile.
            listeners = listenerList;
        }
        // An exception from a listener ends the loop, and the listeners after it are not told of
        // this event.
        for (int i = 0; i < listeners.length; i++)
            listeners[i].propertyBagChanged(event);
    }
}
