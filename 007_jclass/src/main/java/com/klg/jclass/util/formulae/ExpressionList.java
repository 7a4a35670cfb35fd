/*
 * Declares a read-only List of expressions that is also a Result, so a whole list can be the
 * operand or outcome of an evaluation. Every mutating List method throws
 * UnsupportedOperationException. Lookup, iteration, size and conversion are left abstract for
 * subclasses. containsAll, isEmpty, listIterator() and toArray() are derived from those abstract
 * methods.
 */
package com.klg.jclass.util.formulae;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 *  <p> A extendable list of expressions.</p>
 */

abstract public class ExpressionList implements Result, List, Cloneable {

    /**
     * Returning itself lets a list stand wherever an Expression is evaluated. The operations then
     * recognise the result as a list with instanceof.
     */
    public Result evaluate() {
        return this;
    }

    public Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The operations fill a MathExpressionList by calling add, so any subclass built up element by
     * element must override this.
     */
    public void 	add(int index, Object element) {
        throw new UnsupportedOperationException("ExpressionList object do not implement add(int, Object)");
    }

    public boolean 	add(Object o) {
        throw new UnsupportedOperationException("ExpressionList object do not implement add(Object)");
    }

    public boolean 	addAll(Collection c) {
        throw new UnsupportedOperationException("ExpressionList object do not implement addAll(Collection)");
    }

    public boolean 	addAll(int index, Collection c) {
        throw new UnsupportedOperationException("ExpressionList object do not implement addAll(int, Collection)");
    }

    public void clear() {
        throw new UnsupportedOperationException("ExpressionList object do not implement clear()");
    }

    abstract public boolean contains(Object o);

    /**
     * The loop stops at the first element that contains rejects. An empty collection leaves result
     * true.
     */
    public boolean 	containsAll(Collection c) {
        Iterator it = c.iterator();
        boolean result = true;
        while (it.hasNext() && result)
            result=contains(it.next());
        return result;
    }

    abstract public boolean equals(Object o);

    abstract public Object get(int index);

    abstract public int indexOf(Object o);

    public boolean 	isEmpty() {
        return (size() == 0);
    }

    abstract public Iterator iterator();

    abstract public int lastIndexOf(Object o);

    /**
     * Starts the iterator at index 0, the front of the list.
     */
    public ListIterator listIterator() {
        return listIterator(0);
    }
        
    abstract public ListIterator listIterator(int index);

    public Object remove(int index) {
        throw new UnsupportedOperationException("ExpressionList object do not implement remove(int)");
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException("ExpressionList object do not implement remove(Object)");
    }

    public boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("ExpressionList object do not implement removeAll(Collection)");
    }

    public boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("ExpressionList object do not implement retainAll(Collection)");
    }

    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("ExpressionList object do not implement set(int, Object)");
    }

    abstract public int size();

    abstract public List subList(int fromIndex, int toIndex);

    /**
     * Sizes the array from size() and leaves filling it to the subclass's toArray(Object[]).
     */
    public Object[] toArray() {
        return toArray(new Object[size()]);
    }

    abstract public Object[] toArray(Object[] ary);
    
} // ExpressionList
