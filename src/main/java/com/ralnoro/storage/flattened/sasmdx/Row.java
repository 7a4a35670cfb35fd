package com.ralnoro.storage.flattened.sasmdx;

import java.sql.SQLException;
import java.util.List;

/**
 * One row of a flattened result: its formatted cell texts, the server's type code of each cell
 * (0 empty, 1 string, 2 double, 3 long) and its raw values, as far as the cell value format
 * asked for them. Columns are numbered from 1, as in JDBC.
 */
class Row {

	private final int rowIndex;

	private final int cellValueFormat;

	private final String[] formattedValues;

	private final int[] dataTypes;

	private final List rawValues;

	Row(int rowIndex, int cellValueFormat, String[] formattedValues, int[] dataTypes, List rawValues) {
		this.rowIndex = rowIndex;
		this.cellValueFormat = cellValueFormat;
		// A null formattedValues becomes empty, so its texts read as null. A null dataTypes gives
		// a row of no columns, where every range check fails.
		this.formattedValues = (formattedValues == null) ? new String[0] : formattedValues;
		this.dataTypes = (dataTypes == null) ? new int[0] : dataTypes;
		this.rawValues = rawValues;
	}

	int getRowIndex() {
		return rowIndex;
	}

	int getCellValueFormat() {
		return cellValueFormat;
	}

	/** The number of cells: one type code per column. */
	int getColumnCount() {
		// The count comes from the type codes, because the texts and raw values may be shorter or
		// absent, depending on the cell value format.
		return dataTypes.length;
	}

	/**
	 * The raw values of count columns from columnIndex on; a column with no raw value (an empty
	 * cell, or a formatted-only read) gives null.
	 */
	Object[] getValues(int columnIndex, int count) throws SQLException {
		checkRange(columnIndex, count);
		Object[] values = new Object[count];
		for (int i = 0; i < count; i++) {
			int index = columnIndex - 1 + i;
			// rawValues is null or shorter than the row when raw values were not read; those cells
			// give null.
			values[i] = (rawValues != null && index < rawValues.size()) ? rawValues.get(index) : null;
		}
		return values;
	}

	/** The formatted texts of count columns from columnIndex on; null where none was read. */
	String[] getFormattedValues(int columnIndex, int count) throws SQLException {
		checkRange(columnIndex, count);
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			int index = columnIndex - 1 + i;
			values[i] = (index < formattedValues.length) ? formattedValues[index] : null;
		}
		return values;
	}

	private void checkRange(int columnIndex, int count) throws SQLException {
		// With 5 columns, (3, 3) ends at 6 and throws. (6, 0) passes and gives an empty array.
		if (columnIndex < 1 || count < 0 || columnIndex - 1 + count > dataTypes.length)
			throw new SQLException(RB.getStringResource("FlattenResultSet.", "invalidColumn.ex.txt"));
	}
}
