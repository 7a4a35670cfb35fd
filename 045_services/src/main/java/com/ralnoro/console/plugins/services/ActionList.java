package com.ralnoro.console.plugins.services;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.Action;

/**
 * List-like object of Actions, that may have an assigned default Action.  Any
 * attempt to add a non-null object that is not an Action through add or set
 * will cause an IllegalArgumentException.
 */
public class ActionList implements List 
{
	/**
	 * The List used internally to manage Actions.
	 */
	private List _list;
	/**
	 * The default Action of this List.
	 */
	private Action _defaultAction;
	/**
	 * Constructs an empty List of Actions, which has an initial capacity of ten
	 * elements.
	 */
	public ActionList()
	{
		this(10);
	}
	/**
	 * Constructs an empty List of Actions, with the specified initial capacity.
	 * 
	 * @param capacityHint The initial capacity of the list.  Any negative value
	 * is treated as zero.
	 */
	public ActionList(int capacityHint)
	{
		int initialCap = (capacityHint > -1) ? capacityHint : 0;
		_list = new ArrayList(initialCap);
	}
	/**
	 * Sets the default action.
	 * 
	 * @param defaultAction The default Action of this List.  Subsequent calls
	 * to this method will overwrite this setting.  The default Action of this 
	 * List may be set to null.
	 */
	public final void setDefaultAction(final Action defaultAction)
	{
		_defaultAction = defaultAction;
	}
	/**
	 * Returns the default Action of this List.  May be null.
	 */
	public final Action getDefaultAction()
	{
		return _defaultAction;
	}
	private void clearDefaultAction(final Object removedAction)
	{
		// Null is never treated as the default, so removing a null entry leaves the default Action
		// in place even if the default is also null.
		if (removedAction != null && removedAction.equals(_defaultAction))
			_defaultAction = null;
	}
	public final int size()
	{
		return _list.size();
	}
	public final boolean isEmpty()
	{
		return _list.isEmpty();
	}
	public final boolean contains(final Object o)
	{
		return _list.contains(o);
	}
	public final Iterator iterator()
	{
		return _list.iterator();
	}
	public final Object[] toArray()
	{
		return _list.toArray();
	}
	public final Object[] toArray(final Object[] array)
	{
		return _list.toArray(array);
	}
	/**
	 * Adds the specified Action, which may be null.
	 * 
	 * @throws IllegalArgumentException if a non-null, non-Action object is sent.
	 */
	public final boolean add(final Object o)
	{
		boolean wasAdded = false;

		if ((o instanceof Action) || o == null)
			wasAdded = _list.add(o);
		else
			throw new IllegalArgumentException();

		return wasAdded;
	}
	public final boolean remove(final Object o)
	{
		// The default is cleared only when an element was actually removed; removing an absent
		// Action leaves the default untouched.
		final boolean wasRemoved = _list.remove(o);

		if (wasRemoved)
			clearDefaultAction(o);

		return wasRemoved;
	}
	public final boolean containsAll(final Collection c)
	{
		return _list.containsAll(c);
	}
	public final boolean addAll(final Collection c)
	{
		// Unlike add and set, this overload does no type check, so non-Action objects can enter
		// the list through it.
		return _list.addAll(c);
	}
	public final boolean addAll(final int index, final Collection c)
	{
		boolean wasUpdated = false;

		try
		{
			final int numObjs = c.size();
			Action[] actions = new Action[numObjs];
			// The typed array makes toArray throw ArrayStoreException, not ClassCastException, for
			// a non-Action element, so that case escapes the catch below. An empty collection adds
			// nothing and returns false.
			actions = (Action[])c.toArray(actions);

			if (actions != null && actions.length > 0)
				wasUpdated = _list.addAll(index, c);
		}
		catch (ClassCastException e)
		{
			throw new IllegalArgumentException();
		}

		return wasUpdated;
	}
	public final boolean removeAll(final Collection c)
	{
		final boolean wasUpdated = _list.removeAll(c);

		// A successful removal clears the default only when the default Action is among the
		// elements to remove.
		if (wasUpdated && _defaultAction != null && c.contains(_defaultAction))
			setDefaultAction(null);

		return wasUpdated;
	}
	public final boolean retainAll(final Collection c)
	{
		final boolean wasUpdated = _list.retainAll(c);

		// Only a change to the list can drop the default, so the contains check is skipped when
		// retainAll changed nothing.
		if (wasUpdated && _defaultAction != null && !_list.contains(_defaultAction))
		{
			//If the retained objects of _list do not contain the
			//default action, null out the default action.

			setDefaultAction(null);
		}

		return wasUpdated;
	}
	public final void clear()
	{
		_list.clear();
		setDefaultAction(null);
	}
	public final boolean equals(final Object o)
	{
		// Equality and hash code come from the wrapped list alone; two ActionLists with different
		// defaults but the same elements compare equal.
		return _list.equals(o);
	}
	public final int hashCode()
	{
		return _list.hashCode();
	}
	public final Object get(final int index)
	{
		return _list.get(index);
	}
	public final Object set(final int index, final Object element)
	{
		Object o = null;

		if (element instanceof Action)
		{
			// The old element is read before the replacement so the default can be cleared if it
			// was the one overwritten. Null elements are rejected here, although add(Object)
			// accepts them.
			final Object replacedAction = _list.get(index);
			o = _list.set(index, element);
			clearDefaultAction(replacedAction);
		}
		else
			throw new IllegalArgumentException();

		return o;
	}
	public final void add(final int index, final Object element)
	{
		// Null is rejected here, unlike add(Object), which accepts it.
		if (element instanceof Action)
			_list.add(index, element);
		else
			throw new IllegalArgumentException();
	}
	public final Object remove(final int index)
	{
		final Object removedAction = _list.remove(index);
		clearDefaultAction(removedAction);

		return removedAction;
	}
	public final int indexOf(final Object o)
	{
		return _list.indexOf(o);
	}
	public final int lastIndexOf(final Object o)
	{
		return _list.lastIndexOf(o);
	}
	public final ListIterator listIterator()
	{
		// Changes made through iterators or sub-lists bypass the type checks and never clear the
		// default Action.
		return _list.listIterator();
	}
	public final ListIterator listIterator(final int index)
	{
		return _list.listIterator(index);
	}
	public final List subList(final int fromIndex, final int toIndex)
	{
		return _list.subList(fromIndex, toIndex);
	}
}
