package com.ralnoro.workspace;

import java.util.Comparator;

/**
 * Sorts the rows of a table by several columns: the columns, in order of precedence, each with
 * a direction and a comparator.
 */
public interface WsSorterInterface
{
	/** @param aColumns the indexes of the columns to sort by, most significant first */
	public void setColumns(int[] aColumns);

	/** @return the indexes of the columns to sort by */
	public int[] getColumns();

	/** @param aDirections the direction of each sort column (one per column) */
	public void setDirections(int[] aDirections);

	/** @return the direction of each sort column */
	public int[] getDirections();

	/** @param aComparators the comparator of each sort column (one per column; null for natural order) */
	public void setComparators(Comparator[] aComparators);

	/** @return the comparator of each sort column */
	public Comparator[] getComparators();

	/**
	 * Sorts rows of values.
	 *
	 * @param aaData the rows, each an array of column values
	 * @return the indexes of the rows of aaData, in sorted order
	 */
	public int[] sort(Object[][] aaData);
}
