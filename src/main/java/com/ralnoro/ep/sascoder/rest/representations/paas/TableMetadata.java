/*
 * Holds a table's metadata as a Jackson bean; unknown properties are ignored.
 */
package com.ralnoro.ep.sascoder.rest.representations.paas;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Table metadata returned by the session service: name, label, sizes and columns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableMetadata {

	private String name;
	private String label;
	private long numRows;
	/**
	 * Both counts are longs left at 0 when absent; numColumns is stored as sent and is not checked
	 * against the length of columns.
	 */
	private long numColumns;
	/**
	 * Starts as an empty array, and a null setter argument also becomes one, so getColumns never
	 * returns null.
	 */
	private Column[] columns = new Column[0];

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public long getNumRows() { return numRows; }
	public void setNumRows(long numRows) { this.numRows = numRows; }
	public long getNumColumns() { return numColumns; }
	public void setNumColumns(long numColumns) { this.numColumns = numColumns; }
	public Column[] getColumns() { return columns; }
	public void setColumns(Column[] columns) { this.columns = columns == null ? new Column[0] : columns; }
}
