package com.ralnoro.ep.sascoder.rest.representations;

import java.util.Vector;

/**
 * The result of a query: the rows (cell values as text) and the names, labels and display sizes
 * of the columns.
 */
public class QueryResults {

	/**
	 * One inner vector per row.
	 */
	private Vector<Vector<String>> rows = new Vector<Vector<String>>();
	private Vector<String> colNames = new Vector<String>();
	private Vector<String> colLabels = new Vector<String>();
	private Vector<Integer> colSizes = new Vector<Integer>();

	public Vector<Vector<String>> getRows() { return rows; }
	/**
	 * The setters store the vector as given, including null; only the defaults are empty vectors.
	 */
	public void setRows(Vector<Vector<String>> rows) { this.rows = rows; }
	public Vector<String> getColNames() { return colNames; }
	public void setColNames(Vector<String> colNames) { this.colNames = colNames; }
	public Vector<String> getColLabels() { return colLabels; }
	public void setColLabels(Vector<String> colLabels) { this.colLabels = colLabels; }
	public Vector<Integer> getColSizes() { return colSizes; }
	public void setColSizes(Vector<Integer> colSizes) { this.colSizes = colSizes; }
}
