package com.ralnoro.svcs.federation.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one table's definition, column metadata and rows, plus the status fields inherited from
 * BaseResult.
 */
public class TableData extends BaseResult {
	/**
	 * Table definition
	 */
	private TableDefinition _definition;

	/**
	 * Table metadata, the column definitions and order in each, from the
	 * definition
	 */
	private TableMetadata _metadata;

	/**
	 * The data for the specified table definition
	 */
	private List<Object[]> rows;

	/**
	 * Constructor
	 */
	public TableData() {
		_definition = null;
		_metadata = null;
		// Starts non-null so addDataRow works at once on a new object.
		rows = new ArrayList<Object[]>();
	}

	/**
	 * Gets the table definition.
	 *
	 * @return The table definition.
	 */
	public TableDefinition getDefinition()
	{ return _definition; }

	/**
	 * Sets the table definition.
	 *
	 * @param definition
	 *            The table definition.
	 */
	public void setDefinition(TableDefinition definition)
	{
		this._definition = definition;
	}

	/**
	 * Gets the metadata.
	 *
	 * @return TableMetadata - that represents the results of the table or
	 *         null - if no table metadata has been filed in (yet).
	 */
	public TableMetadata getMetadata()
	{
		return _metadata;
	}

	/**
	 * Sets the metadata.
	 *
	 * @param metadata - Set the table metadata.
	 */
	public void setMetadata(TableMetadata metadata)
	{
		this._metadata = metadata;
	}

	/**
	 * Gets the data rows for the table definition. Each row is expected to
	 * hold one object per column of the table metadata.
	 *
	 * @return List<Object[]> - list of java data objects
	 */
	public List<Object[]> getRows() {
		// Returns the live list; changes through it alter this table's rows.
		return rows;
	}

	/**
	 * Add a data row to the table result.
	 *
	 * @param row An object array containing objects in the order of the table metadata columns.
	 */
	public void addDataRow(Object[] row) {
		// The row length is not checked against the metadata column count; null rows are also
		// accepted.
		rows.add(row);
	}
}
