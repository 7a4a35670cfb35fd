package com.klg.jclass.util;

/**
 * A grid of data items addressed by row and column (both from 0), as read by the
 * formula classes' table references and table expression lists.
 */
public interface JCTableDataModel {

    /** @return the number of rows in the grid */
    public int getNumRows();

    /** @return the number of columns in the grid */
    public int getNumColumns();

    /** @return the item at the given row and column */
    public Object getTableDataItem(int row, int column);
}
