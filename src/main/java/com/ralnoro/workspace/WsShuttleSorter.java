/*
 * Returns a permutation of row indices that orders a table's rows by the sort columns, without
 * moving the data itself. The columns, directions and comparators come from the base class and are
 * read anew for each row comparison. The rows are merge-sorted top-down, with two index arrays
 * trading roles at each level. Equal rows keep their original order.
 */
package com.ralnoro.workspace;

import java.util.Comparator;

/**
 * The default sorter of a WsTable: a stable merge ("shuttle") sort of the rows by the sort
 * columns in order of precedence. A direction below zero (WsTable.DESCENDING) reverses the order
 * of its column. Each column is compared with its comparator (with one comparator only, that one
 * serves every column); with none, values that are Comparable are compared naturally, and others
 * by their string form. Null values sort first.
 */
public class WsShuttleSorter extends WsAbstractSorter
{
	public int[] sort(Object[][] aaData)
	{
		// Null data gives an empty result; the result starts as the identity order 0..n-1.
		int nRows = (aaData == null) ? 0 : aaData.length;
		int[] aIndexes = new int[nRows];
		for (int i = 0; i < nRows; i++)
			aIndexes[i] = i;
		if (nRows > 1)
			shuttleSort(aIndexes.clone(), aIndexes, 0, nRows, aaData);
		return aIndexes;
	}

	/**
	 * Sorts from[low..high) into to[low..high), using from as scratch space.
	 */
	private void shuttleSort(int[] from, int[] to, int low, int high, Object[][] aaData)
	{
		if (high - low < 2)
			return;
		int middle = (low + high) / 2;
		// The halves are sorted with the arrays swapped, so the sorted halves end up in from and
		// are merged into to.
		shuttleSort(to, from, low, middle, aaData);
		shuttleSort(to, from, middle, high, aaData);

		int p = low;
		int q = middle;
		// Already in order: copy through.
		if (compareRows(aaData, from[middle - 1], from[middle]) <= 0)
		{
			System.arraycopy(from, low, to, low, high - low);
			return;
		}
		for (int i = low; i < high; i++)
		{
			// On ties the left half wins, which keeps equal rows in input order and makes the sort
			// stable.
			if (q >= high || (p < middle && compareRows(aaData, from[p], from[q]) <= 0))
				to[i] = from[p++];
			else
				to[i] = from[q++];
		}
	}

	private int compareRows(Object[][] aaData, int iRow1, int iRow2)
	{
		int[] aColumns = getColumns();
		int[] aDirections = getDirections();
		Comparator[] aComparators = getComparators();
		// With no sort columns set, every column of the row is compared from left to right.
		int nColumns = (aColumns == null) ? aaData[iRow1].length : aColumns.length;
		for (int i = 0; i < nColumns; i++)
		{
			int iColumn = (aColumns == null) ? i : aColumns[i];
			Comparator comparator = null;
			if (aComparators != null && aComparators.length > 0)
				comparator = aComparators[(aComparators.length == 1) ? 0 : Math.min(i, aComparators.length - 1)];
			int result = compareValues(aaData[iRow1][iColumn], aaData[iRow2][iColumn], comparator);
			if (result != 0)
			{
				// A direction only flips a nonzero result; the null-first order is flipped along
				// with it for descending columns.
				if (aDirections != null && i < aDirections.length && aDirections[i] < 0)
					result = -result;
				return result;
			}
		}
		return 0;
	}

	private static int compareValues(Object o1, Object o2, Comparator comparator)
	{
		if (o1 == o2)
			return 0;
		if (o1 == null)
			return -1;
		if (o2 == null)
			return 1;
		if (comparator != null)
			return comparator.compare(o1, o2);
		// Natural order is used only when o2 is an instance of o1's class; otherwise strings are
		// compared, so Integer 10 against String "9" compares "10" with "9" and sorts 10 first.
		if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
			return ((Comparable) o1).compareTo(o2);
		return o1.toString().compareTo(o2.toString());
	}
}
