package com.ralnoro.table;

/**
 * Implemented by table models that can sort their rows by one or more columns. Columns are
 * named; each has a direction (0 ascending, 1 descending, see
 * com.ralnoro.util.SortDirectionInterface).
 */
public interface SortableInterface
{
    /**
     * Sorts the rows by the given columns, the first being the primary sort key.
     *
     * @param columnNames the names of the columns to sort by
     * @param directions  the direction for each column
     * @throws SortException if the model cannot be sorted so
     */
    public void sort(String[] columnNames, int[] directions) throws SortException;

    /**
     * @return true if the named column may be used as a sort key
     */
    public boolean isColumnSortable(String columnName);

    /**
     * @return true if sorting is allowed at all
     */
    public boolean isSortAllowed();

    /**
     * Sets what isSortAllowed reports. The directions passed to sort pair with the names by
     * position: {"A","B"} with {0,1} sorts by A ascending, then by B descending.
     */
    public void setSortAllowed(boolean sortAllowed);

    /**
     * @return the names of the columns of the current sort, primary key first; empty if unsorted
     */
    public String[] getSortedColumns();

    /**
     * @return the directions of the columns of getSortedColumns()
     */
    public int[] getSortedDirections();
}
