/*
 * Walks a TableExpressionList in both directions by index. The cursor sits between elements: next
 * reads at the cursor and then advances it, while previous steps back and then reads, so
 * alternating the two returns the same element. The end bound is read from the list size once, at
 * construction, so elements added later are never reached. The iterator is read-only, and every
 * mutator throws UnsupportedOperationException.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class TableExpressionListIterator implements Iterator, ListIterator {

    /*
    A ListIterator permitting bi-directional access to a TableExpressionList.

    Each call to previous or next will return a well formed, initialized
    Expression or Operations.
    */

    protected TableExpressionList tableList;
    /**
     * Cursor index, from 0 up to endPosition; the next element is here and the previous one is at
     * currentPosition - 1.
     */
    protected int currentPosition;
    /**
     * List size captured when the iterator was built; hasNext and next test against it rather than
     * the live size.
     */
    protected int endPosition;
    /**
     * Index of the element last returned by next or previous, or -1 before either is called.
     */
    protected int lastAccess;

    public TableExpressionListIterator(TableExpressionList l) {
        //iterator for full expression list

        currentPosition = 0;
        endPosition = 0;
        tableList = l;
        endPosition = tableList.size();
        lastAccess = -1;
    }

    /**
     * Starts the cursor at current, which must lie in 0..size-1, so an empty list always throws.
     * For example, with size 3 and current 1, next returns element 1 and previous returns element
     * 0.
     */
    public TableExpressionListIterator(TableExpressionList l, int current) {
        // note: may require that l be a ListIterator if backwards iterations become
        // a problem for the datamodel
        if ((current < 0) || (current >= l.size()))
            throw new IndexOutOfBoundsException("Index not in range" +
                    " of the List size");
        currentPosition = 0;
        endPosition = 0;
        tableList = l;
        endPosition = tableList.size();
        currentPosition = current;
        lastAccess = -1;
    }

    public boolean hasNext() {
        return currentPosition < endPosition;
    }

    public boolean hasPrevious() {
        return currentPosition > 0;
    }

    public Object next() {
        if (currentPosition >= endPosition)
            throw new NoSuchElementException("No more elements in List.");
        Object ret = tableList.get(currentPosition);
        lastAccess = currentPosition;
        currentPosition++;
        return ret;
    }

    public int nextIndex() {
        return currentPosition;
    }

    public Object previous() {
        if (currentPosition <= 0)
            throw new NoSuchElementException("No previous elements in List.");
        currentPosition--;
        Object ret = tableList.get(currentPosition);
        lastAccess = currentPosition;
        return ret;
    }

    public int previousIndex() {
        return currentPosition - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException("TableExpressionList" +
                " does not support " +
                "remove()");
    }

    public void set(Object o) {
        throw new UnsupportedOperationException("TableExpressionList" +
                " does not support " +
                "set()");
    }

    public void add(Object o) {
        throw new UnsupportedOperationException("TableExpressionList" +
                " does not support " +
                "add()");
    }
}
