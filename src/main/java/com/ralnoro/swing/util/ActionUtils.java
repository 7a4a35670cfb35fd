package com.ralnoro.swing.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers for ActionLists.
 */
public class ActionUtils {

    private ActionUtils() {
    }

    /**
     * Returns a depth-first iterator over the entries of an action list: each entry in order
     * (actions, separators, nested lists), and right after a nested list the entries of that list.
     * The iterator works on a copy of each list, so the lists may change while it runs; remove()
     * is not supported. A null list gives an empty iterator.
     */
    public static Iterator iterator(ActionList list) {
        if (list == null) {
            return Collections.EMPTY_LIST.iterator();
        }
        return new DeepIterator(list);
    }

    private static class DeepIterator implements Iterator {
        /**
         * A stack of iterators, one for each list being walked. The innermost nested list is on
         * top.
         */
        private final List stack = new ArrayList();

        DeepIterator(ActionList list) {
            push(list);
        }

        private void push(ActionList list) {
            List entries = list.getActions();
            if (entries != null) {
                // The entries are copied while holding the list's own lock. Changes made to the
                // list afterwards do not affect the walk.
                synchronized (entries) {
                    stack.add(new ArrayList(entries).iterator());
                }
            }
        }

        public boolean hasNext() {
            while (!stack.isEmpty()) {
                // Exhausted iterators are popped, so the walk resumes in the enclosing list after
                // a nested list ends.
                if (((Iterator) stack.get(stack.size() - 1)).hasNext()) {
                    return true;
                }
                stack.remove(stack.size() - 1);
            }
            return false;
        }

        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = ((Iterator) stack.get(stack.size() - 1)).next();
            if (next instanceof ActionList) {
                // The nested list is pushed after it is returned, so its entries come right after
                // it. If getActions gives null, the list is still returned but nothing follows it.
                push((ActionList) next);
            }
            return next;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
