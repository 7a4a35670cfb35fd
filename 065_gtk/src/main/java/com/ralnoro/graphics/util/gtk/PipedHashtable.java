/*
 * Maps keys to integer indices in a Hashtable and exposes the map as an integer pipe through the
 * value field.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class PipedHashtable extends PropertyContainer implements IntegerPipe {
	Hashtable table;
	public final IntegerPipe value = this;

	protected PipedHashtable() {
		table = new Hashtable();
	}

	public int size() {
		return table.size();
	}

	public void removeAllValues() {
		table.clear();
	}

	public void putIndex(Object key, int index) {
		// Hashtable rejects null keys, so a null key throws NullPointerException.
		table.put(key, new Integer(index));
	}

	/**
	 * An absent key is reported as a missing value rather than returned as a sentinel.
	 */
	public int getIndex(Object key) throws MissingValueException {
		Object obj = table.get(key);
		if (obj == null)
			throw MissingValueException.getDefaultMissingValueExeption();

		return ((Integer) obj).intValue();
	}

	public boolean containsKey(Object key) {
		return table.containsKey(key);
	}

	public Enumeration getKeys() {
		return table.keys();
	}
}
