/*
 * CustomTableSorter.sort ranks the row indexes of a data grid, not the rows themselves. It boxes
 * each index, sorts them with a comparator that compares the rows they point to, and unboxes them
 * into the result array. Each row comparison walks the column, direction and comparator arrays
 * that the inherited getters return, in step by position. The first column whose values differ
 * decides the order.
 */
package com.ralnoro.console.plugins;

import com.ralnoro.workspace.WsAbstractSorter;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sorts table rows by several columns: each column in turn with its own comparator (natural
 * order when it has none, empty values first) and direction (negative for descending). Rows
 * that compare equal keep their order.
 */
public class CustomTableSorter extends WsAbstractSorter
{
    public int[] sort(final Object[][] aaData)
    {
        // Null data is treated as an empty grid, so the result is an empty array rather than an
        // exception.
        final int n = aaData == null ? 0 : aaData.length;
        final Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++)
        {
            order[i] = Integer.valueOf(i);
        }
        // Arrays.sort on an object array is a stable merge sort, which is why the indexes are
        // boxed as Integer instead of sorted as an int array.
        Arrays.sort(order, new Comparator()
        {
            public int compare(Object a, Object b)
            {
                return compareRows(aaData[((Integer) a).intValue()], aaData[((Integer) b).intValue()]);
            }
        });
        final int[] result = new int[n];
        for (int i = 0; i < n; i++)
        {
            result[i] = order[i].intValue();
        }
        return result;
    }

    /**
     * Columns past the end of the direction or comparator arrays sort ascending in natural order,
     * and null columns make every pair of rows equal.
     */
    int compareRows(Object[] row1, Object[] row2)
    {
        final int[] columns = getColumns();
        if (columns == null)
        {
            return 0;
        }
        final int[] directions = getDirections();
        final Comparator[] comparators = getComparators();
        for (int i = 0; i < columns.length; i++)
        {
            final Comparator comparator = (comparators != null && i < comparators.length) ? comparators[i] : null;
            int result = compareValues(row1[columns[i]], row2[columns[i]], comparator);
            // The sign is flipped after null handling, so in a descending column empty values end
            // up last.
            if (directions != null && i < directions.length && directions[i] < 0)
            {
                result = -result;
            }
            if (result != 0)
            {
                return result;
            }
        }
        return 0;
    }

    static int compareValues(Object v1, Object v2, Comparator comparator)
    {
        if (v1 == null || v2 == null)
        {
            // Empty values come first, so a null against "a" gives -1, and two nulls are equal.
            return v1 == v2 ? 0 : (v1 == null ? -1 : 1);
        }
        if (comparator != null)
        {
            return comparator.compare(v1, v2);
        }
        // Values of different classes fall back to text order: Integer 10 against Long 9 compares
        // "10" with "9" and puts 10 first.
        if (v1 instanceof Comparable && v1.getClass().isInstance(v2))
        {
            return ((Comparable) v1).compareTo(v2);
        }
        return v1.toString().compareTo(v2.toString());
    }
}
