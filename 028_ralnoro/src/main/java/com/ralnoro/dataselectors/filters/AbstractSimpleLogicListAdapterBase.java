package com.ralnoro.dataselectors.filters;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Provides an appropriate base set of functionality to be used to adapt
 * a {@link SimpleLogicListInterface} (behind the scenes) to be used as
 * a {@link SimpleFilterLogicTreeInterface}.
 * <p>
 * Classes extending this base implementation <i>must</i> appropriately 
 * delegate all {@link #commitChanges()} to the "inner"
 * {@link SimpleLogicListInterface} so that the "commit" of a {@link SimpleFilterLogicTreeInterface} 
 * maps directly to a 1-to-1 "commit" of the logic list.
 */
public abstract class AbstractSimpleLogicListAdapterBase extends DefaultFilterLogicList
    implements List, SimpleLogicListAdapterInterface  {

    /**
     * the wrapped logic list to which all List operations are delegated
     */
    SimpleLogicListInterface _filterItemSimpleList = null;

    /**
     * the list of FilterItems returned by getFilterItemList()
     */
    FilterItemListInterface _filterItemList = null;
    
    /**
     * Implementations must delegate to the wrapped list's commit so a tree commit maps 1-to-1 to a
     * list commit.
     */
    public abstract boolean commitChanges();
    
    /**
     * Both references start null; every delegating method except hashCode throws
     * NullPointerException until setFilterList(SimpleLogicListInterface) is called.
     */
    public AbstractSimpleLogicListAdapterBase() {
        super();
        _filterItemSimpleList = null;
        _filterItemList = null;
    }


    /**
     * This adapter is itself the list view.
     */
    public FilterLogicListInterface getFilterLogicList() {
        return this;
    }
    /**
     * Get the filter items associated with this list.  This method is 
     * delegated from {@link SimpleFilterLogicTreeInterface} classes that
     * use this class as an adapter for a {@link SimpleLogicListInterface}.
     */
    public FilterItemListInterface getFilterItemList() {
        return _filterItemList;
    }
    public void setFilterItemList(FilterItemListInterface newFilterItemList) {
        _filterItemList = newFilterItemList;
    }

    public List getFilterList() {
        return _filterItemSimpleList;
    }
    public void setFilterList(SimpleLogicListInterface aFilterList) {
        _filterItemSimpleList  = aFilterList;
    }
    /**
     * Unlike the other overload, this copies the elements into the current wrapped list instead of
     * replacing it; the clear runs first, so a failing addAll leaves the list emptied.
     */
    public void setFilterList(List aFilterList ) {
        _filterItemSimpleList.clear();
        _filterItemSimpleList.addAll(aFilterList);
    }

    public Object getRootFilterObject() {
        return _filterItemSimpleList.getRootFilterObject();
    }

    public void clear() {
        _filterItemSimpleList.clear();
    }
    public void add(int index, Object element) {
        _filterItemSimpleList.add( index, element);
    }
    public Object set(int index, Object element) {
        return _filterItemSimpleList.set( index, element);
    }
    public Object remove(int index) {
        return _filterItemSimpleList.remove(index);
    }
    public Object get(int index) {
        return _filterItemSimpleList.get(index);
    }
    public boolean addAll(int index, Collection c) {
        return _filterItemSimpleList.addAll(index, c);
    }
    public boolean containsAll(Collection c) {
        return _filterItemSimpleList.containsAll(c);
    }
    public boolean removeAll(Collection c) {
        return _filterItemSimpleList.removeAll(c);
    }
    public boolean remove(Object o) {
        return _filterItemSimpleList.remove(o);
    }
    public boolean add(Object o) {
        return _filterItemSimpleList.add(o);
    }
    public boolean retainAll(Collection c) {
        return _filterItemSimpleList.retainAll(c);
    }
    public boolean addAll(Collection c) {
        return _filterItemSimpleList.addAll(c);
    }
    public List subList(int fromIndex, int toIndex) {
        return _filterItemSimpleList.subList(fromIndex,toIndex);
    }
    public Iterator iterator() {
        return _filterItemSimpleList.iterator();
    }
    public ListIterator listIterator() {
        return _filterItemSimpleList.listIterator();
    }
    public ListIterator listIterator(int index) {
        return _filterItemSimpleList.listIterator(index);
    }
    public boolean contains(Object o) {
        return _filterItemSimpleList.contains(o);
    }
    public int indexOf(Object o) {
        return _filterItemSimpleList.indexOf(o);
    }

    /**
     * Equality is that of the wrapped list, so an adapter equals a plain List with the same nodes
     * but not an adapter around a different wrapped list.
     */
    public boolean equals(Object o) {
        return _filterItemSimpleList.equals(o);
    }
    public boolean isEmpty() {
        return _filterItemSimpleList.isEmpty();
    }
    public int lastIndexOf(Object o) {
        return _filterItemSimpleList.lastIndexOf(o);
    }
    public int size() {
        return _filterItemSimpleList.size();
    }
    public Object[] toArray() {
        return _filterItemSimpleList.toArray();
    }
    public Object[] toArray(Object[] a) {
        return _filterItemSimpleList.toArray(a);
    }
    /**
     * Tolerates a missing wrapped list here, unlike equals.
     */
    public int hashCode() {
        return _filterItemSimpleList == null ? 0 : _filterItemSimpleList.hashCode();
    }

}
