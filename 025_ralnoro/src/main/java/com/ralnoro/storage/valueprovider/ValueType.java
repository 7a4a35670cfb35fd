package com.ralnoro.storage.valueprovider;

/**
 * Returned when requesting values as a tree or a list.
 *
 */

public class ValueType {

	/**
	 * Names are compared by identity (==), not by this string, so the constants below are the only
	 * instances.
	 */
	private final String enum_type;

	private ValueType(String name) {
		this.enum_type = name;
	}

	public String toString() {
		return enum_type;
	}

	public static final ValueType TREE = new ValueType("Tree"); //$NON-NLS-1$

	public static final ValueType LIST = new ValueType("List"); //$NON-NLS-1$

	public static final ValueType TREETHENLIST = new ValueType("TreeThenList"); //$NON-NLS-1$
}
