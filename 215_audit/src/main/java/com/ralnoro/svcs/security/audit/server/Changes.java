/*
 * A serializable List of Change objects that forwards each method it overrides to one private
 * ArrayList. Its behaviour therefore follows ArrayList: insertion order is kept, duplicates and
 * nulls are accepted, bad indexes throw IndexOutOfBoundsException, and there is no
 * synchronization.
 */
package com.ralnoro.svcs.security.audit.server;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The container class used to hold and serialize all changes
 *
 */
public class Changes implements List<Change>, Serializable
{
    /** Serial version UID */
    private static final long serialVersionUID = 1L;
    
	/**
	 * Final and private, so every instance has exactly one backing list, created by a constructor.
	 */
	private final List<Change> changes;

	/**
	 * Starts with a capacity of 10; the list still grows past that as needed.
	 */
	public Changes()
	{
		this(10);
	}

	public Changes(int initialCapacity)
	{
		changes = new ArrayList<Change>(initialCapacity);
	}

	/**
	 * Copies the given collection into a new ArrayList, so later changes to the argument do not
	 * reach this list; a null argument throws NullPointerException.
	 */
	public Changes(Collection<? extends Change> changes)
	{
		this.changes = new ArrayList<Change>(changes);
	}

	@Override
	public boolean add(Change c)
	{
		return changes.add(c);
	}

	@Override
	public void add(int index, Change c)
	{
		changes.add(index, c);
	}

	@Override
	public boolean addAll(Collection<? extends Change> c)
	{
		return changes.addAll(c);
	}

	@Override
	public boolean addAll(int index, Collection<? extends Change> c)
	{
		return changes.addAll(index, c);
	}

	@Override
	public void clear()
	{
		changes.clear();
	}

	@Override
	public boolean contains(Object o)
	{
		return changes.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c)
	{
		return changes.containsAll(c);
	}

	@Override
	public Change get(int index)
	{
		return changes.get(index);
	}

	@Override
	public int indexOf(Object o)
	{
		return changes.indexOf(o);
	}

	@Override
	public boolean isEmpty()
	{
		return changes.isEmpty();
	}

	@Override
	public Iterator<Change> iterator()
	{
		// The iterator is fail-fast: changing the list outside it during iteration throws
		// ConcurrentModificationException.
		return changes.iterator();
	}

	@Override
	public int lastIndexOf(Object o)
	{
		return changes.lastIndexOf(o);
	}

	@Override
	public ListIterator<Change> listIterator()
	{
		return changes.listIterator();
	}

	@Override
	public ListIterator<Change> listIterator(int index)
	{
		return changes.listIterator(index);
	}

	@Override
	public boolean remove(Object o)
	{
		return changes.remove(o);
	}

	@Override
	public Change remove(int index)
	{
		return changes.remove(index);
	}

	@Override
	public boolean removeAll(Collection<?> c)
	{
		return changes.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c)
	{
		return changes.retainAll(c);
	}

	@Override
	public Change set(int index, Change c)
	{
		return changes.set(index, c);
	}

	@Override
	public int size()
	{
		return changes.size();
	}

	@Override
	public List<Change> subList(int fromIndex, int toIndex)
	{
		// Returns a live view of the backing list, so writes through it change this Changes
		// object.
		return changes.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray()
	{
		return changes.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a)
	{
		// If a is too small, a new array of the same type is returned instead of filling a.
		return changes.toArray(a);
	}

}
