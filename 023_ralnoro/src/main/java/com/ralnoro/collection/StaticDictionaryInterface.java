package com.ralnoro.collection;

import java.util.Enumeration;

/**
 * Read-only access to a key-to-value mapping; the same value may be stored under several keys.
 */
public interface StaticDictionaryInterface extends StaticCollectionInterface {

	/**
	 * Returns the value stored under the given key.
	 */
	public Object get(Object key);

	/**
	 * Tests whether the given key is present.
	 */
	public boolean containsKey(Object element);

	/**
	 * For the given value, find a key that maps to it.
	 */
	public Object getKey(Object value);

	/**
	 * For the given value, return every key which has it.
	 */
	public Enumeration getKeys(Object value);

	/**
	 * Enumerate over every key in the dictionary.
	 */
	public Enumeration getKeys();

	public Object clone() throws CloneNotSupportedException;

}
