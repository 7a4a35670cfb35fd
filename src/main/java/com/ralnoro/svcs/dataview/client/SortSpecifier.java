package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;

/**
 * Sorts rows by a column, ascending or descending.
 */
public class SortSpecifier implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The direction, named as in SQL.
	 */
	public enum Direction {
		ASC, DESC
	}

	private String columnName;

	/**
	 * Ascending unless set otherwise.
	 */
	private Direction direction = Direction.ASC;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	@Override
	public String toString() {
		// Prints as "name ASC" or "name DESC", the form of an SQL ORDER BY item.
		return columnName + " " + direction;
	}
}
