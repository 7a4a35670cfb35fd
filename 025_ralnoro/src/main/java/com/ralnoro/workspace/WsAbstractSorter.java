package com.ralnoro.workspace;

import java.util.Comparator;

/**
 * Implentation of a simple sorter that stores an array of columns to sort by,
 * an array of directions (ascending or descending), and an array of comparators.
 * The ordering of comparators should be such that the first comparator is
 * for the first column to sort by, the second comparator is for the second
 * column to sort by, and so on. If you only have one comparator, and it can
 * sort all the columns, you only need to set one comparator.
 */
public
abstract
class WsAbstractSorter implements WsSorterInterface
{
    /**
     * Sets the columns that this sorter will sort by data in.
     * The ordering of the column indexes should be such that the
     * columns will be sorted in the order of their appearance in the
     * array.
     * @param aColumns An array of the columns to sort by.
     */
    public void setColumns(int[] aColumns)
    {
        // The array is stored as given, not copied, so later changes to the caller's array affect
        // sorting.
        m_aColumns = aColumns;
    }

    /**
     * Gets the model columns that this sorter will sort in.
     * @return An array of the columns to sort in the order of their
     * appearance in the array.
     */
    public int[] getColumns()
    {
        return m_aColumns;
    }

    /**
     * Sets the directions that this sorter will apply to the columns.
     * The ordering of this array should correspond exactly to the
     * ordering of the getColumns array.
     * @param aDirections An array of the directions to apply to the columns.
     */
    public void setDirections(int[] aDirections)
    {
        m_aDirections = aDirections;
    }

    /**
     * Gets the directions that this sorter is applying to the columns.
     * The ordering of this array should correspond exactly to the
     * ordering of the getColumns array.
     * @return An array of directions to apply to the columns.
     */
    public int[] getDirections()
    {
        return m_aDirections;
    }

    /**
     * Sets the comparators that this sorter will use to compare values
     * in the data. If your data can be compared with the same
     * comparator, set this array to contain only one comparator.
     * Otherwise the ordering of the array should correspond
     * exactly to the ordering of the columns that will be sorted.
     * @param aComparators An array of comparators in the order
     * to use.
     */
    public void setComparators(Comparator[] aComparators)
    {
        m_aComparators = aComparators;
    }

    /**
     * Gets the comparators that this sorter will use to compare values
     * in the data. If your data can be compared with the same
     * comparator, you will only have one comparator in the array.
     * Otherwise the ordering of the array will correspond
     * exactly to the ordering of the columns to sort.
     * @return An array of comparators in the order they will be used.
     */
    public Comparator[] getComparators()
    {
        return m_aComparators;
    }

    /**
     * Sorts the given data.
     * @param aaData The data to sort, indexed by row and then by column.
     * @return The resulting row ordering.
     */
    abstract public int[] sort(Object[][] aaData);

    /**
     * The columns, directions and comparators are kept as separate arrays matched by index; sort
     * implementations depend on the column and direction arrays having the same length, while the
     * comparator array may hold a single comparator that is used for every column.
     */
    protected int[] m_aColumns;
    protected int[] m_aDirections;
    protected Comparator[] m_aComparators;
}
