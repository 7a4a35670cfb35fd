package com.ralnoro.ep.sascoder.utilities.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * String keys to string values; keys are matched ignoring case and kept in the order added.
 * add() refuses a key that is already there.
 */
public class StringDictionary {

	/**
	 * m_Keys maps the lower-cased key to the key as first spelled, and m_Values maps the same
	 * lower-cased key to its value. add, setItem and remove change both maps together, so they
	 * always hold the same keys.
	 */
	private final Map<String, String> m_Keys = new LinkedHashMap<String, String>();
	private final Map<String, String> m_Values = new LinkedHashMap<String, String>();

	/** Adds a key; throws IllegalArgumentException when the key is already present. */
	public void add(String key, String value) {
		// A null key throws NullPointerException here, as it does in setItem. item, containsKey
		// and remove treat a null key as absent instead.
		String k = key.toLowerCase();
		if (m_Keys.containsKey(k))
			throw new IllegalArgumentException("An entry with the key '" + key + "' already exists");
		m_Keys.put(k, key);
		m_Values.put(k, value);
	}

	/** The value of the key, or null when absent. */
	public String item(String key) {
		return key == null ? null : m_Values.get(key.toLowerCase());
	}

	/** Sets the value of a key, adding the key when absent. */
	public void setItem(String key, String value) {
		String k = key.toLowerCase();
		// The spelling first added is kept. A later call with different case only replaces the
		// value.
		if (!m_Keys.containsKey(k))
			m_Keys.put(k, key);
		m_Values.put(k, value);
	}

	public boolean containsKey(String key) {
		return key != null && m_Keys.containsKey(key.toLowerCase());
	}

	public void remove(String key) {
		if (key == null)
			return;
		m_Keys.remove(key.toLowerCase());
		m_Values.remove(key.toLowerCase());
	}

	/** The keys, as added, in that order. */
	public List<String> getKeys() {
		// This is a new list on each call, so changing it does not change the dictionary.
		return new ArrayList<String>(m_Keys.values());
	}

	public int size() {
		return m_Keys.size();
	}
}
