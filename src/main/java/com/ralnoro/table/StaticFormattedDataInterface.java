package com.ralnoro.table;

/**
 * A table model that gives its cells as formatted text as well as values.
 */
public interface StaticFormattedDataInterface
{
    /**
     * Returns the cell as text; FormattedDataInterface reads such text back into values.
     */
    public String getFormattedCell(int rowIndex, int columnIndex) throws TableException;

    /**
     * Returns a block of rowCount rows by columnCount columns, starting at the given cell.
     */
    public String[][] getFormattedCells(int startRowIndex, int startColumnIndex, int rowCount,
        int columnCount) throws TableException;

    public String[] getFormattedRow(int index) throws TableException;

    public String[] getFormattedColumn(int index) throws TableException;
}
