package com.klg.jclass.table;

/**
 * Table data whose cells can be changed.
 */
public interface EditableTableDataModel extends TableDataModel {

    /** Puts value in the cell at row and column. */
    public void setTableDataItem(Object value, int row, int column);
}
