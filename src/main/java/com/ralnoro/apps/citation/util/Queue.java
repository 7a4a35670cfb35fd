package com.ralnoro.apps.citation.util;

import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * A first-in first-out queue. It does no locking of its own: threads sharing one synchronize on
 * the queue, which also serves for wait and notify between producer and consumer.
 */
public class Queue
{
    /**
     * A LinkedList is not synchronized. Every call, isEmpty and size included, must be made while
     * holding the queue's lock, or the answer may already be stale.
     */
    private final LinkedList<Object> _items = new LinkedList<Object>();

    /** Adds obj at the tail. */
    public void enqueue(Object obj)
    {
        _items.addLast(obj);
    }

    /**
     * Removes and returns the head.
     * @throws NoSuchElementException when the queue is empty
     */
    public Object dequeue()
    {
        // A consumer waits on the queue while isEmpty, under its lock, before calling this.
        return _items.removeFirst();
    }

    public boolean isEmpty()
    {
        return _items.isEmpty();
    }

    public int size()
    {
        return _items.size();
    }
}
