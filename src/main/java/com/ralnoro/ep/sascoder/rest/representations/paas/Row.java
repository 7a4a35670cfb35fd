package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One row of table contents: the formatted cell values in column order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {

	private Vector<String> cells = new Vector<String>();

	public Vector<String> getCells() { return cells; }
	/**
	 * Null becomes an empty Vector. Cells are matched to TableContents columns by position.
	 */
	public void setCells(Vector<String> cells) { this.cells = cells == null ? new Vector<String>() : cells; }
}
