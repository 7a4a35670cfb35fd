package com.klg.jclass.table;

import com.klg.jclass.util.JCTableDataModel;

/**
 * The data of a table: its cells (from JCTableDataModel) and the labels of its rows
 * and columns.
 */
public interface TableDataModel extends JCTableDataModel {

    /** @return the label of the column, or null if it has none */
    public Object getTableColumnLabel(int column);

    /** @return the label of the row, or null if it has none */
    public Object getTableRowLabel(int row);
}
