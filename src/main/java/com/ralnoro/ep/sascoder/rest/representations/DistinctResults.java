package com.ralnoro.ep.sascoder.rest.representations;

/**
 * A page of the distinct values of a column: the rows of the page, and the total number of
 * distinct values and the number of the page's first row, so the caller can page through them.
 */
public class DistinctResults extends QueryResults {

	/**
	 * Counts every distinct value of the column, not just the rows of this page.
	 */
	private int totalRowCount;
	/**
	 * Position of this page's first row among all the distinct values.
	 */
	private int firstRow;

	public int getTotalRowCount() { return totalRowCount; }
	public void setTotalRowCount(int totalRowCount) { this.totalRowCount = totalRowCount; }
	public int getFirstRow() { return firstRow; }
	public void setFirstRow(int firstRow) { this.firstRow = firstRow; }
}
