package com.ralnoro.webapp.components.configuration.impl;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A List of objects with a name for additional identification.
 */
public class NamedList extends ArrayList {

	private static final long serialVersionUID = 8046659097942317980L;

	/**
	 * Set by the parser from the list's name attribute and used as its key in freeze. It stays
	 * null when the attribute is absent.
	 */
	private String _name;

	/**
	 * @see ArrayList#ArrayList()
	 */
	public NamedList() {
		super();
	}

	/**
	 * @see ArrayList#ArrayList(int)
	 */
	public NamedList(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * @see ArrayList#ArrayList(Collection)
	 */
	public NamedList(Collection c) {
		super(c);
	}

	/**
	 * Set the name of the List
	 * 
	 * @param name
	 *            the name of the List
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * Return the name of the List
	 * 
	 * @return the name of the List
	 */
	public String getName() {
		return _name;
	}

}
