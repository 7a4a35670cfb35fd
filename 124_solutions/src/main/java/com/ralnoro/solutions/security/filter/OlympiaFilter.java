package com.ralnoro.solutions.security.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the filter rows (column name, operator, values, role flag and type)
 * used for column pruning.
 */

public class OlympiaFilter {
	// one entry per filter row in each list
	public List columnNames;
	/**
	 * Parallel lists: index i in all five lists describes one filter row. They must always be
	 * appended together.
	 */
	public List operators;
	public List values;
	public List roleFlags;
	public List types;

	public OlympiaFilter() {
		columnNames = new ArrayList();
		operators = new ArrayList();
		values = new ArrayList();
		roleFlags = new ArrayList();
		types = new ArrayList();
	}

	public void setVals(String columnName, String operator, String value) {
		List mv = new ArrayList();
		mv.add(value);
		// Defaults: role flag "U" and type "S".
		setVals(columnName, operator, mv, "U", "S");
	}

	// support Role Flags
	public void setVals(String columnName, String operator, String value,
			String roleFlag) {
		List mv = new ArrayList();
		mv.add(value);
		setVals(columnName, operator, mv, roleFlag, "S");
	}

	// with Type Flag param
	public void setVals(String columnName, String operator, String value,
			String roleFlag, String type) {
		List mv = new ArrayList();
		mv.add(value);
		columnNames.add(columnName);
		operators.add(operator);
		// Entries in values are always Lists, even for a single value.
		values.add(mv);
		roleFlags.add(roleFlag);
		types.add(type);
	}

	// with a list of values
	public void setVals(String columnName, String operator, List value,
			String roleFlag, String type) {
		columnNames.add(columnName);
		operators.add(operator);
		values.add(value);
		roleFlags.add(roleFlag);
		types.add(type);
	}

	// simple check for empty data
	public boolean isEmpty() {
		// Empty means no filter rows have been added.
		if (columnNames.size() > 0)
			return false;
		else
			return true;
	}

	// simple output for progs/debugging
	public String toString() {
		StringBuffer temp = new StringBuffer();
		temp.append(new StringBuffer().append("OlympiaFilter --> [").append(
				columnNames).toString());
		temp.append(new StringBuffer().append("\n                   ").append(
				operators).toString());
		temp.append(new StringBuffer().append("\n                   ").append(
				values).toString());
		temp.append(new StringBuffer().append("\n                   ").append(
				roleFlags).toString());
		temp.append(new StringBuffer().append("\n                   ").append(
				types).append("]").toString());
		return temp.toString();
	}

}
