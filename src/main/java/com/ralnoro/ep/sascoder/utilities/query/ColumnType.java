package com.ralnoro.ep.sascoder.utilities.query;

/**
 * The type of a column of a table in a query: numeric or character.
 */
public enum ColumnType {
	/**
	 * Every column is one of these two types.
	 */
	Numeric,
	Character
}
