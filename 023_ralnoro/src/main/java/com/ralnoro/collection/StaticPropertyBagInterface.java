/*
 * Describes a bag of values looked up by string key, with a lookup that takes a default value, a
 * key listing, copying into a dictionary, cloning and a count.
 */
package com.ralnoro.collection;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Countable;

public interface StaticPropertyBagInterface extends PublicClonable, PropertyBagChangedSource, Countable {

	public int count();

	public boolean containsKey(String key);

	public Object get(String key);

	public Object get(String key, Object defaultValue);

	public DictionaryInterface toDictionary(DictionaryInterface dictionary);

	/* A "key" list */
	public String[] listKeys();

	public Object clone() throws CloneNotSupportedException;

}
