package com.ralnoro.svcs.dataview.client;

import java.util.List;

/**
 * Which rows and columns of a data set to read: the columns (all when none are named), the rows from startRow to endRow (from 1; all rows when not set), the sort order, and whether to read the data set again rather than use the rows kept from the last read.
 */
public class DataSelectionSpecification extends DataSpecification {
	private static final long serialVersionUID = 1L;

	private String[] columnNames;
	/**
	 * Rows count from 1, so 0, the default of both fields, means the bound is not set.
	 */
	private long startRow;
	private long endRow;
	private List<SortSpecifier> sortSpecs;
	private boolean refresh;

	public DataSelectionSpecification() {
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public long getStartRow() {
		return startRow;
	}

	public void setStartRow(long startRow) {
		this.startRow = startRow;
	}

	public long getEndRow() {
		return endRow;
	}

	public void setEndRow(long endRow) {
		this.endRow = endRow;
	}

	public List<SortSpecifier> getSortSpecs() {
		return sortSpecs;
	}

	public void setSortSpecs(List<SortSpecifier> sortSpecs) {
		this.sortSpecs = sortSpecs;
	}

	/**
	 * Named getRefresh, which JavaBeans also accepts for a boolean property "refresh".
	 */
	public boolean getRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	@Override
	public String toString() {
		return "DataSelectionSpecification[" + "columnNames=" + columnNames + ", " + "startRow=" + startRow + ", " + "endRow=" + endRow + ", " + "sortSpecs=" + sortSpecs + ", " + "refresh=" + refresh + "]";
	}
}
