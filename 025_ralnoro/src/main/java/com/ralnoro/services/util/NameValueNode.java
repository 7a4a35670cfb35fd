package com.ralnoro.services.util;

/**
 * Holds one attribute comparison. compareType is not checked against the constants below, and the
 * values array is kept and returned as the same reference without copying.
 */
public class NameValueNode {
	private String _name = null;
	private String[] _values = null;
	private int _type = 0;

	public static final int EQUAL_COMPARATOR = 1;
	public static final int NOT_EQUAL_COMPARATOR = 2;
	public static final int CONTAINS_COMPARATOR = 3;

	/**
	 * Public constructor
	 * 
	 * @param name
	 *            Name of attribute.
	 * @param compareType
	 *            Type of comparison.
	 * @param values
	 *            Array of values to compare.
	 */
	public NameValueNode(String name, int compareType, String[] values) {
		_type = compareType;
		_name = name;
		_values = values;
	}

	/**
	 * Retrieves the comparison type.
	 * 
	 * @return Type of comparison
	 */
	public int getType() {
		return _type;
	}

	/**
	 * Retrieves the name of the attribute.
	 * 
	 * @return Attribute name.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Retrieves the values to compare.
	 * 
	 * @return Values to compare as String[].
	 */
	public String[] getValues() {
		return _values;
	}

}
