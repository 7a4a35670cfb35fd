package com.ralnoro.util.xmlpersist.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A simple growable list which compares its elements by identity (==)
 * instead of equals().
 */
final class EqualsEqualsList
{

	/**
	 * Construct new <tt>EqualsEqualsList</tt> with
	 * specified <i>initial</i> capacity.
	 *
	 * @param initialCapacity  initial capacity.
	 * @exception IllegalArgumentException if the specified initial capacity is
	 *            negative
	 */
	public EqualsEqualsList(int initialCapacity) {
		// A capacity of 0 is allowed; the first add then grows the array to 1.
		if (initialCapacity < 0)
		{
			throw new IllegalArgumentException("Illegal Capacity: " +
											   initialCapacity);
		}
		this._elementData = new Object[initialCapacity];
	}

	/**
	 * Construct new <tt>EqualsEqualsList</tt> with an <i>initial</i> capacity of 10.
	 *
	 */
	public EqualsEqualsList() {
		this(10);
	}

	/**
	 * Construct new <tt>EqualsEqualsList</tt> with <i>initial</i> capacity
	 * equal to 110% of specified Collection's size.
	 *
	 * @param c Collection whose elements will be added to this list.
	 */
	public EqualsEqualsList(Collection c) {
		this._size = c.size();
		// Allow 10% room for growth
		int initialCapacity = (int) Math.min((_size*110L)/100, Integer.MAX_VALUE);
		this._elementData = new Object[initialCapacity];
		// The array is at least as large as the collection, so toArray fills it in place rather
		// than allocating a new one.
		c.toArray(_elementData);
	}

	/**
	 * Array containing the elements of this list. Its length is the
	 * current capacity; only the first _size entries are in use.
	 */
	private Object[] _elementData;

	/**
	 * The size of this list (the number of elements it contains).
	 */
	private int _size;





	/**
	 * Searches for the first occurence of the given object, testing for equality using identity.  (ie, ==)
	 *
	 * @param	obj Object
	 * @return  the index of the first occurrence of the argument in this
	 *		list; returns <tt>-1</tt> if the object is not found.
	 */
	public int indexOf(Object obj) {
		int size = _size;
		for (int i = 0; i < size; i++)
		{
			// Compares with ==, not equals(), so only the exact same instance matches; a null
			// argument matches a stored null.
			if (this._elementData[i] == obj)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns <tt>true</tt> if this list contains the specified
	 * element, testing for equality using identity.
	 *
	 * @param	obj Object
	 * @return <tt>true</tt> if this list contains the specified
	 *		element.
	 */
	public boolean contains(Object obj)
	{
		return indexOf(obj) != -1;
	}


	/**
	 * Returns the element at the specified position in this list.
	 *
	 * @param index index of element to return.
	 * @return the element at the specified position in this list.
	 */
	public Object get(int index)
	{
		RangeCheck(index);

		return this._elementData[index];
	}


	/**
	 * Replaces the element at the specified position in this list with the
	 * specified element.
	 *
	 * @param index index of element to replace.
	 * @param element element to be stored at the specified position.
	 * @return the element previously at the specified position.
	 */
	public Object set(int index, Object element)
	{
		RangeCheck(index);

		Object oldValue = this._elementData[index];
		this._elementData[index] = element;
		return oldValue;
	}

	/**
	 * Tests if the specified index is valid, and raises an exception if not.
	 *
	 * @param index
	 * @throws IndexOutOfBoundsException
	 */
	private void RangeCheck(int index)
	{
		// Checks against _size rather than the array length, so capacity slots beyond the last
		// element are out of range.
		if (index < _size && index >= 0)
		{
			// index appears to be in range
		}
		else
		{
			throw new IndexOutOfBoundsException("Index: "+ index +", Size: "+_size);
		}
	}

	/**
	 * Appends the specified element to the end of this list.
	 *
	 * @param o element to be appended to this list.
	 * @return <tt>true</tt> (as per the general contract of Collection.add).
	 */
	public boolean add(Object o)
	{
		// Duplicates are allowed here; addButNoDuplicates is the variant that rejects them.
		ensureCapacity(_size + 1);

		this._elementData[_size++] = o;
		return true;
	}


	/**
	 * Append the specified objects to the end of this list.
	 *
	 * @param c Collection of objects to be appended to this list.
	 */
	public void addAll(Collection c)
	{
		Iterator it = c.iterator();
		while (it.hasNext())
		{
			Object item = it.next();

			add(item);
		}
	}


	/**
	 * Add the specified object to the end of this list,
	 * no duplicates allowed with identity.
	 *
	 * @param o The Object to add.
	 *
	 * @return <tt>true</tt> if the object was added.
	 */

	public boolean addButNoDuplicates(Object o)
	{
		boolean added = false;

		// scan for duplicates- this is an O(n) operation
		if (indexOf(o) == -1)
		{
			add(o);
			added = true;
		}

		return added;
	}




	/**
	 * Removes a single instance of the specified element from this
	 * list, if present.
	 *
	 * @param obj element to be removed from this list, if present.
	 */
	public void remove(Object obj)
	{
		int index = indexOf(obj);

		if (index == -1)
		{
			return;
		}

		// Elements after the removed one shift left by one to keep the order; removing the last
		// element moves nothing.
		int numMoved = _size - index - 1;

		if (numMoved > 0)
		{
			System.arraycopy(_elementData, index+1, _elementData, index,
					numMoved);
		}

		// The vacated last slot is cleared so the list no longer holds a reference to the removed
		// object.
		this._elementData[--_size] = null; // Let gc do its work
	}


	/**
	 * Constructs a new List representing the elements currently in this list.
	 *
	 * @return Resulting new List representing the elements currently in this list.
	 */
	public ArrayList toList()
	{
		// copy all of the occurances of the source
		ArrayList out = new ArrayList(_size);

		for (int i = 0; i < _size; i++)
		{
			out.add(this._elementData[i]);
		}

		// return the newly created list
		return out;
	}

	/**
	 * Increases the capacity of this <tt>EqualsEqualsList</tt> instance, if
	 * necessary, to ensure  that it can hold at least the number of elements
	 * specified by the minimum capacity argument.
	 *
	 * @param   minCapacity   the desired minimum capacity.
	 */
	private void ensureCapacity(int minCapacity)
	{
		int oldCapacity = _elementData.length;
		if (minCapacity > oldCapacity)
		{
			Object oldData[] = _elementData;
			// Growth is by about 1.5 times plus 1, so 10 becomes 16 and 0 becomes 1; if that is
			// still short, the exact needed size is used.
			int newCapacity = (oldCapacity * 3)/2 + 1;
			if (newCapacity < minCapacity)
			{
				newCapacity = minCapacity;
			}
			this._elementData = new Object[newCapacity];
			System.arraycopy(oldData, 0, _elementData, 0, _size);
		}
	}

	/**
	 * Returns the number of elements in this list.
	 *
	 * @return the number of elements in this list.
	 */
	public int size()
	{
		return _size;
	}

}
