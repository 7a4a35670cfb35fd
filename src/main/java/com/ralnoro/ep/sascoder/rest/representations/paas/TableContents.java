package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The contents of a table returned by the session service: the column names and the rows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableContents {

	private Vector<String> columns = new Vector<String>();
	/**
	 * Each row's cells line up with columns by position.
	 */
	private Vector<Row> rows = new Vector<Row>();

	public Vector<String> getColumns() { return columns; }
	/**
	 * Both setters turn null into an empty Vector, so columns and rows are never null.
	 */
	public void setColumns(Vector<String> columns) { this.columns = columns == null ? new Vector<String>() : columns; }
	public Vector<Row> getRows() { return rows; }
	public void setRows(Vector<Row> rows) { this.rows = rows == null ? new Vector<Row>() : rows; }
}
