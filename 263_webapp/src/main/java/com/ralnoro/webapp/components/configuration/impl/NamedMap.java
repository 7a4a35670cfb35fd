package com.ralnoro.webapp.components.configuration.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * A HashMap with a name for additional identification.
 */
public class NamedMap extends HashMap {

	private static final long serialVersionUID = -6586209323863158686L;

	/**
	 * Set by the parser from the map's name attribute and used as its key in freeze. It stays null
	 * when the attribute is absent, and the map is then stored under a null key.
	 */
	private String _name;

	/**
	 * @see HashMap#HashMap()
	 */
	public NamedMap() {
		super();
	}

	/**
	 * @see HashMap#HashMap(int)
	 */
	public NamedMap(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * @see HashMap#HashMap(int, float)
	 */
	public NamedMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	/**
	 * @see HashMap#HashMap(Map)
	 */
	public NamedMap(Map m) {
		super(m);
	}

	/**
	 * Set the name of the Map
	 * 
	 * @param name
	 *            the name of the Map
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * Return the name of the Map
	 * 
	 * @return the name of the Map
	 */
	public String getName() {
		return _name;
	}

}
