package com.ralnoro.services.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>Title: Callback.java </p>
 * <p>Description: Holds the set of listeners registered for a callback.</p>
 */
public class Callback {

	private Set _listeners = new HashSet();

	/**
	 * Add a listener to the set of listeners.
	 * @param l Listener to be notified when corresponding Callback is invoked.
	 */
	public void addListener(Object l) {
		// Null is ignored, and the HashSet stores a listener only once however often it is added.
		if (l == null) 	
			return;
		else
			_listeners.add(l);
	}

	/**
	 * Remove the listener to be notified when corresponding Callback is invoked.
	 * @param l Listener to be removed.
	 */
	public void removeListener(Object l) {
		if (l != null && _listeners != null)
			_listeners.remove(l);
		else
			return;
	}

	/**
	 * Returns an iterator over the registered listeners.
	 */
	public Iterator getListeners() {
		// The iterator runs over the live set, so adding or removing listeners while iterating may
		// throw ConcurrentModificationException.
		return _listeners.iterator();
	}
}
