package com.ralnoro.services.plugins.publish;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.Action;

/**
 * An ActionList is a list of Action instances with an optional default Action.
 */
public class ActionList implements List {
	/**
	 * The list holds Action instances or null. Set and add(int, Object) reject null, while
	 * add(Object) accepts it.
	 */
	private List _list;
	
	private javax.swing.Action _defaultAction;

	/**
	 * Constructs an empty ActionList.
	 */
	public ActionList() {
		this(10);
	}

	/**
	 * Constructs an empty ActionList with an initial capacity.
	 */
	public ActionList(int typicalSize) {
		int size = typicalSize > -1 ? typicalSize : 0;
		_list = new ArrayList(size);
	}

	/**
	 * Sets the default Action.
	 */
	public final void setDefaultAction(javax.swing.Action defaultAction) {
		this._defaultAction = defaultAction;
	}

	/**
	 * Returns the default Action, or null if none is set.
	 */
	public final javax.swing.Action getDefaultAction() {
		return this._defaultAction;
	}

	/**
	 * The match is by reference, so an equal but distinct Action does not clear the default.
	 */
	private void clearDefaultAction(Object a) {
		if (a == this._defaultAction)
			this._defaultAction = null;
	}

	// These methods are wrapper methods that forward to similar 
	// functionality in _list.
	
	public final int size() {
		return _list.size();
	}

	public final boolean isEmpty() {
		return _list.isEmpty();
	}

	public final boolean contains(Object o) {
		return _list.contains(o);
	}

	public final Iterator iterator() {
		return _list.iterator();
	}

	public final Object[] toArray() {
		return _list.toArray();
	}

	public final Object[] toArray(Object a[]) {
		return _list.toArray(a);
	}

	/**
	 * Adds an Action or null; any other element throws an IllegalArgumentException.
	 */
	public final boolean add(Object o) {
		boolean wasAdded = false;
		// A null element is allowed here and nowhere else that adds elements.
		if (o instanceof javax.swing.Action || o == null) {
			wasAdded = _list.add(o);
		} else {
			throw new IllegalArgumentException();
		}
		return wasAdded;
	}

	public final boolean remove(Object o) {
		boolean wasRemoved = _list.remove(o);
		// Catch case where default Action is removed.
		if (wasRemoved) {
			clearDefaultAction(o);
		}
		return wasRemoved;
	}

	public final boolean containsAll(Collection c) {
		return _list.containsAll(c);
	}

	/**
	 * This does no type check, so non-Action elements can enter through this method.
	 */
	public final boolean addAll(Collection c) {
		return _list.addAll(c);
	}

	/**
	 * If the collection contains any element that is not an Action, throws an IllegalArgumentException.
	 */
	public final boolean addAll(int index, Collection c) {
		boolean wasUpdated = false;
		try {
			// Copying into an Action[] throws ArrayStoreException on any non-Action element, which
			// rejects the whole collection before the list changes. An empty collection adds
			// nothing and returns false.
			int numObjs = c.size();
			javax.swing.Action[] actions = new javax.swing.Action[numObjs];
			actions = (Action[]) c.toArray(actions);
			if (actions != null && actions.length > 0) {
				wasUpdated = _list.addAll(index, c);
			}
		} catch (ClassCastException | ArrayStoreException e) {
			throw new IllegalArgumentException();
		}
		return wasUpdated;
	}

	public final boolean removeAll(Collection c) {
		// Any successful removal clears the default, even when the default Action itself stays in
		// the list.
		boolean wasUpdated = _list.removeAll(c);
		// any removal leaves the list with no default Action.
		if (wasUpdated)
			setDefaultAction(null);
		return wasUpdated;
	}

	public final boolean retainAll(Collection c) {
		boolean wasUpdated = _list.retainAll(c);
		if (wasUpdated && this._defaultAction != null && !_list.contains(this._defaultAction)) {
			// default was removed, so set to null
			setDefaultAction(null);
		}
		return wasUpdated;
	}

	public final void clear() {
		_list.clear();
		setDefaultAction(null);
	}

	/**
	 * Equality and hash code follow the wrapped list, so the default Action is ignored in both.
	 */
	public final boolean equals(Object o) {
		return _list.equals(o);
	}

	public final int hashCode() {
		return _list.hashCode();
	}

	public final Object get(int index) {
		return _list.get(index);
	}

	/**
	 * Replaces the Action at the index; clears the default Action if it was replaced.
	 */
	public final Object set(int index, Object element) {
		if (!(element instanceof javax.swing.Action)) {
			throw new IllegalArgumentException();
		}
		// The old element is read first so the default can be cleared if that element is being
		// replaced.
		Object replacedElement = _list.get(index);
		Object o = _list.set(index, element);
		clearDefaultAction(replacedElement);
		return o;
	}

	public final void add(int index, Object element) {
		if (!(element instanceof javax.swing.Action)) {
			throw new IllegalArgumentException();
		}
		_list.add(index, element);
	}

	public final Object remove(int index) {
		Object removedElement = _list.remove(index);
		// Catch case where a default Action is removed.
		clearDefaultAction(removedElement);
		return removedElement;
	}

	public final int indexOf(Object o) {
		return _list.indexOf(o);
	}

	public final int lastIndexOf(Object o) {
		return _list.lastIndexOf(o);
	}

	public final ListIterator listIterator() {
		return _list.listIterator();
	}

	public final ListIterator listIterator(int index) {
		return _list.listIterator(index);
	}

	/**
	 * The returned view writes straight to the inner list, with no type checks and no default
	 * Action handling.
	 */
	public final List subList(int fromIndex, int toIndex) {
		return _list.subList(fromIndex, toIndex);
	}
}
