package com.klg.jclass.page;

import com.klg.jclass.table.EditableTableDataModel;

import java.util.Vector;

/**
 * The cell values and labels of a JCPageTable, kept in vectors: one vector per row of
 * cell values. Row vectors, and the vector of rows, are only as long as the last value
 * set in them, so a missing entry is an empty cell. The table's size comes from the
 * table itself.
 */
public class PageTableVectorDataSource implements EditableTableDataModel {

    protected JCPageTable table;
    protected Vector cells = new Vector();
    protected Vector rowLabels = new Vector();
    protected Vector columnLabels = new Vector();

    public PageTableVectorDataSource(JCPageTable table) {
        this.table = table;
    }

    /** The rows of cell values (each a Vector), possibly shorter than the table. */
    public Vector getCells() {
        // This is the live vector, so changes made through it change the data source.
        return cells;
    }

    public int getNumRows() {
        // The row count comes from the table, so rows past the end of cells read as empty.
        return table.getRowCount();
    }

    public int getNumColumns() {
        return table.getColumnCount();
    }

    public Object getTableDataItem(int row, int column) {
        // Any index out of range, negative included, reads as null instead of throwing.
        if (row < 0 || row >= cells.size()) return null;
        Vector rowVector = (Vector) cells.get(row);
        // A null row vector also reads as empty. setTableDataItem never stores one, but getCells
        // lets other code do so.
        if (rowVector == null || column < 0 || column >= rowVector.size()) return null;
        return rowVector.get(column);
    }

    public void setTableDataItem(Object value, int row, int column) {
        // Negative indices throw. Larger ones grow the rows and that row's cells until the cell
        // exists: setting (2,3) on an empty source makes 3 rows, the last with 4 entries.
        if (row < 0 || column < 0) throw new IndexOutOfBoundsException("cell " + row + "," + column);
        while (cells.size() <= row) cells.add(new Vector());
        Vector rowVector = (Vector) cells.get(row);
        while (rowVector.size() <= column) rowVector.add(null);
        // A null value is stored like any other, and the vectors never shrink.
        rowVector.set(column, value);
    }

    public Object getTableColumnLabel(int column) {
        return column >= 0 && column < columnLabels.size() ? columnLabels.get(column) : null;
    }

    public Object getTableRowLabel(int row) {
        return row >= 0 && row < rowLabels.size() ? rowLabels.get(row) : null;
    }

    public void setColumnLabel(int column, Object label) {
        setLabel(columnLabels, column, label);
    }

    public void setRowLabel(int row, Object label) {
        setLabel(rowLabels, row, label);
    }

    private static void setLabel(Vector labels, int index, Object label) {
        // Labels grow the same way as cells, and indices past the end read as null.
        if (index < 0) throw new IndexOutOfBoundsException("label " + index);
        while (labels.size() <= index) labels.add(null);
        labels.set(index, label);
    }
}
