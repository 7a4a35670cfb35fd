package com.ralnoro.svcs.federation.data.model;

/**
 * Base for all table defining metadata classes.
 */
public class BaseResultItemDefintion extends BaseResult {

	/**
	 * Table data describing a table definition, table metadata, and zero or
	 * more rows
	 */
	private TableData _tableData;

	/**
	 * Constructor that initializes member variables.
	 *
	 */
	public BaseResultItemDefintion() {
		// Stays null until a caller sets it; readers must check for null.
		_tableData = null;
	}

	/**
	 * May return null when no table data was attached.
	 */
	public TableData getTableData() {
		return _tableData;
	}

	/**
	 * Sets the result results.
	 *
	 * @param tableData
	 *            A TableData object populated with table definition, table
	 *            metadata, and zero or more rows.
	 */
	public void setTableData(TableData tableData) {
		this._tableData = tableData;
	}

}
