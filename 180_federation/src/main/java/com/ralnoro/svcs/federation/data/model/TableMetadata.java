package com.ralnoro.svcs.federation.data.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Table metadata object. This class defines the member variables and accessor
 * methods for storing the table metadata content. The data are stored
 * internally, and can be accessed with accessor methods.
 */
public class TableMetadata {

	/**
	 * -1 marks the count as not set, so getColumnCount works it out from the list; 0 is a real
	 * count.
	 */
	private static final int DEFAULT_COLUMN_COUNT = -1;

	/**
	 * Number of columns present in the table metadata definition
	 */
	private int _columnCount;

	/**
	 * Name of the table being described by the table metadata
	 */
	private String name;

	/**
	 * Schema of the table being described by the table metadata
	 */
	private String _schema;

	/**
	 * Catalog of the table being described by the table metadata
	 */
	private String _catalog;

	/**
	 * The column definitions for the table
	 */
	private List<ColumnMetadata> columns;

	/**
	 * Flag that describes if the table name value was set with a non-zero length
	 */
	private boolean isTableNameSet;

	/**
	 * Constructor
	 */
	public TableMetadata() {
		_columnCount = DEFAULT_COLUMN_COUNT;
		_schema = null;
		_catalog = null;
		columns = new ArrayList<ColumnMetadata>();
		isTableNameSet = false;
	}

	/**
	 * Adds a single column definition.
	 *
	 * @param colMeta
	 *            The column definition to add.
	 */
	public void addColumnMetadata(ColumnMetadata colMeta) {
		columns.add(colMeta);
	}

	/**
	 * Gets the column metadata at the given index.
	 *
	 * @param index
	 *            The index of the column to get.
	 * @return A ColumnMetadata object.
	 */
	public ColumnMetadata getColumnMetadata(int index) {

		// Uses the reported count, which may be a set value that differs from the list size.
		int size = getColumnCount();

		// An index equal to the count passes this check, and so can negative indexes; the list
		// itself throws IndexOutOfBoundsException for those.
		if (index > size) {
			throw new ArrayIndexOutOfBoundsException(
					"index given is greater than known columns.");
		}

		ColumnMetadata col = (ColumnMetadata) columns.get(index);
		return col;
	}

	/**
	 * Retrieves the name if is was loaded.
	 *
	 * @return The name or null
	 */
	public String getName() {
		return name;
	}

	/**
	 * Loads the name parameter with the provided data.
	 *
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
		// Only a non-empty name sets the flag, and setting null or "" never clears it.
		if ((null != this.name) && (this.name.length() > 0)) {
			this.isTableNameSet = true;
		}
	}

	/**
	 * Returns true if the table name field was set.
	 *
	 * @return
	 */
	public boolean isTableNameSet() {
		return isTableNameSet;
	}

	/**
	 * Lets callers set or clear the flag directly, apart from the name.
	 */
	public void setTableNameSet(boolean isTableNameSet) {
		this.isTableNameSet = isTableNameSet;
	}

	/**
	 * Gets the number of columns. If no count was set, the number of columns
	 * added so far is cached and returned.
	 *
	 * @return int column count
	 */
	public int getColumnCount() {
		// Once cached, the count is not updated; with 2 columns read, adding a third still reports
		// 2.
		if (_columnCount == DEFAULT_COLUMN_COUNT) {
			int count = columns.size();
			_columnCount = count;
		}

		return _columnCount;
	}

	/**
	 * Sets the number of columns present in the table.
	 * This method must be kept in sync with column metadata adds.
	 *
	 * @param columnCount the column count
	 */
	public void setColumnCount(int columnCount) {
		// Setting -1 brings back the lazy count from the list size on the next read.
		_columnCount = columnCount;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("\nTableMetadata: [");
		buf.append(name);
		buf.append("](");
		// Prints the real list size, which may differ from getColumnCount.
		buf.append(columns.size());
		buf.append(")\n");

		Iterator iterator = columns.iterator();
		while (iterator.hasNext()) {
			ColumnMetadata col = (ColumnMetadata) iterator.next();
			buf.append(col.toString());
		}

		return buf.toString();
	}

	/**
	 * @return the schema
	 */
	public String getSchema() {
		return _schema;
	}

	/**
	 * @param schema the schema to set
	 */
	public void setSchema(String schema) {
		this._schema = schema;
	}

	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return _catalog;
	}

	/**
	 * @param catalog the catalog to set
	 */
	public void setCatalog(String catalog) {
		this._catalog = catalog;
	}
}
