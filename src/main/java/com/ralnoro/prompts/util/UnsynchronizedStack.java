package com.ralnoro.prompts.util;

import java.util.ArrayList;
import java.util.EmptyStackException;

/**
 * A stack without the locking of {@link java.util.Stack}, for a reader used by one thread at a
 * time. Index 0 is the bottom; {@link #get(int)} reads from the bottom up.
 */
public class UnsynchronizedStack extends ArrayList
{
    private static final long serialVersionUID = 1L;

    public void push(Object item)
    {
        add(item);
    }

    /** @return the top item, taken off the stack */
    public Object pop()
    {
        // peek runs first so an empty stack throws EmptyStackException, not the
        // IndexOutOfBoundsException that remove would throw.
        Object item = peek();
        remove(size() - 1);
        return item;
    }

    /** @return the top item, left on the stack */
    public Object peek()
    {
        if (isEmpty())
            throw new EmptyStackException();
        return get(size() - 1);
    }

    /** Takes the top item off the stack. */
    public void removeTOS()
    {
        pop();
    }
}
