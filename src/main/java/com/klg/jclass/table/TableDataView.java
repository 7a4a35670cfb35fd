package com.klg.jclass.table;

/**
 * The table's view of its data source: it reads cells and labels by the source's row
 * and column numbers, and answers empty for a table without data.
 */
public class TableDataView implements TableDataModel {

    protected JCTable table;

    public TableDataView(JCTable table) {
        this.table = table;
    }

    /**
     * Read on every call, so the view follows changes to the table's source.
     */
    protected TableDataModel source() {
        return table.getDataSource();
    }

    public int getNumRows() {
        return source() == null ? 0 : source().getNumRows();
    }

    public int getNumColumns() {
        return source() == null ? 0 : source().getNumColumns();
    }

    public Object getTableDataItem(int row, int column) {
        TableDataModel s = source();
        // Cells out of range, including the label row and column -1, read as null without reaching
        // the source.
        if (s == null || row < 0 || column < 0 || row >= s.getNumRows() || column >= s.getNumColumns()) return null;
        return s.getTableDataItem(row, column);
    }

    public Object getTableColumnLabel(int column) {
        TableDataModel s = source();
        return s == null || column < 0 || column >= s.getNumColumns() ? null : s.getTableColumnLabel(column);
    }

    public Object getTableRowLabel(int row) {
        TableDataModel s = source();
        return s == null || row < 0 || row >= s.getNumRows() ? null : s.getTableRowLabel(row);
    }
}
