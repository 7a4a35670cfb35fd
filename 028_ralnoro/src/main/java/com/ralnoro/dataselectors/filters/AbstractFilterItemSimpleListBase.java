/*
 * Keeps an ordered list of filter logic test nodes in a private ArrayList and exposes it through
 * List-style methods, leaving commit and the root filter object to subclasses. Public mutators
 * check every incoming element before anything changes, then reach the backing list through small
 * package-private helpers. Bulk and convenience operations are built on the single-element
 * methods, so validation and removal logic live in one place. Queries, iteration and retainAll go
 * straight to the backing list.
 */
package com.ralnoro.dataselectors.filters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Implements a SimpleLogicListInterface based on the Java List interface.
 */
public abstract class AbstractFilterItemSimpleListBase implements SimpleLogicListInterface {

    /**
     * the linear collection of conditional logic to be used to perform the
     * logical filtering operations
     */
    protected List _filterTestNodeList = null;

    /**
     * the value to be associated with the
     * SimpleLogicListInterface.getFilterItemList() - the list of FilterItems
     * currently used by this list to construct logic.
     */
    protected FilterItemListInterface _filterItemList = null;

    /**
     * The node list always starts empty; the filter item list is kept exactly as passed in.
     */
    public AbstractFilterItemSimpleListBase(FilterItemListInterface newFilterItemList) {
        super();
        _filterTestNodeList = new ArrayList();
        _filterItemList = newFilterItemList;
    }

    public abstract boolean commitChanges();

    public abstract Object getRootFilterObject();

    /**
     * Get the filter items associated with this list.
     */
    public FilterItemListInterface getFilterItemList() {
        return _filterItemList;
    }

    /**
     * Single-element set, add, remove and get reach the backing list only through these helpers,
     * so a subclass in this package can override them to react to each change.
     */
    Object setTestNodeAt(int index, FilterLogicTestNodeInterface abstractFilterTestNode) {
        return _filterTestNodeList.set(index, abstractFilterTestNode);
    }

    void addTestNodeAt(int index, FilterLogicTestNodeInterface element) {
        _filterTestNodeList.add(index, element);
    }

    Object removeTestNodeAt(int index) {
        return _filterTestNodeList.remove(index);
    }

    Object getTestNodeAt(int index) {
        return _filterTestNodeList.get(index);
    }

    /**
     * A null element raises IllegalArgumentException and any non-node raises ClassCastException
     * before the list is touched; an out-of-range index fails inside the ArrayList.
     */
    public Object set(int index, Object element) {
        if (element == null) {
            throw new IllegalArgumentException("attempt to add a null node");
        } else if (!(element instanceof FilterLogicTestNodeInterface)) {
            throw new ClassCastException("attempt to add node not of class FilterLogicTestNodeInterface");
        }
        return setTestNodeAt(index, (FilterLogicTestNodeInterface) element);
    }

    public void add(int index, Object element) {
        if (element == null) {
            throw new IllegalArgumentException("attempt to add a null node");
        } else if (!(element instanceof FilterLogicTestNodeInterface)) {
            throw new ClassCastException("attempt to add node not of class FilterLogicTestNodeInterface");
        }
        addTestNodeAt(index, (FilterLogicTestNodeInterface) element);
    }

    public Object remove(int index) {
        return removeTestNodeAt(index);
    }

    public Object get(int index) {
        return getTestNodeAt(index);
    }

    /**
     * Checking the whole collection first keeps the list unchanged on bad input: for [nodeA, null]
     * at index 0 the null is found before nodeA is inserted.
     */
    public boolean addAll(int index, Collection c) {
        // validate every element before adding any of them
        for (Iterator cIter = c.iterator(); cIter.hasNext();) {
            Object element = cIter.next();
            if (element == null) {
                throw new IllegalArgumentException("attempt to add a null node");
            } else if (!(element instanceof FilterLogicTestNodeInterface)) {
                throw new ClassCastException("attempt to add node not of class FilterLogicTestNodeInterface");
            }
        }
        // Raising the index after each insert keeps the collection's order, so inserting [a, b] at
        // 1 into [x, y] gives [x, a, b, y].
        for (Iterator cIter2 = c.iterator(); cIter2.hasNext();) {
            add(index, cIter2.next());
            index++;
        }
        return !c.isEmpty();
    }

    public boolean containsAll(Collection c) {
        for (Iterator iter = c.iterator(); iter.hasNext();) {
            if (contains(iter.next()) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each element of c removes at most one matching node, so removing [a] from [a, a] leaves [a].
     */
    public boolean removeAll(Collection c) {
        boolean changed = false;
        for (Iterator cIter = c.iterator(); cIter.hasNext();) {
            if (remove(cIter.next())) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Finds the first equal node and removes it through remove(int), so both removal paths share
     * one route.
     */
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    /**
     * Appending through add(int, Object) gives plain adds the same null and type checks.
     */
    public boolean add(Object o) {
        add(size(), o);
        return true;
    }

    /**
     * Removing from index 0 one node at a time sends every removal through remove(int) instead of
     * emptying the backing list in one call.
     */
    public void clear() {
        while (!_filterTestNodeList.isEmpty()) {
            remove(0);
        }
    }

    public boolean contains(Object o) {
        return _filterTestNodeList.contains(o);
    }

    public Iterator iterator() {
        return _filterTestNodeList.iterator();
    }

    public ListIterator listIterator() {
        return _filterTestNodeList.listIterator();
    }

    public ListIterator listIterator(int index) {
        return _filterTestNodeList.listIterator(index);
    }

    /**
     * Unlike removeAll and clear, this changes the backing list directly without going through
     * remove(int).
     */
    public boolean retainAll(Collection c) {
        return _filterTestNodeList.retainAll(c);
    }

    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    public List subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("subList is not supported for this list");
    }

    public int indexOf(Object o) {
        return _filterTestNodeList.indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return _filterTestNodeList.lastIndexOf(o);
    }

    public boolean equals(Object o) {
        return _filterTestNodeList.equals(o);
    }

    public int hashCode() {
        return _filterTestNodeList.hashCode();
    }

    public boolean isEmpty() {
        return _filterTestNodeList.isEmpty();
    }

    public int size() {
        return _filterTestNodeList.size();
    }

    public Object[] toArray() {
        return _filterTestNodeList.toArray();
    }

    public Object[] toArray(Object[] a) {
        return _filterTestNodeList.toArray(a);
    }
}
