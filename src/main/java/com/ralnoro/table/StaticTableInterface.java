package com.ralnoro.table;

/**
 * A read-only table model: a grid of cells addressed by row and column index, each cell with a
 * value and a class.
 */
public interface StaticTableInterface
{
    /**
     * Counts the rows, but stops at maxCount, so a model with many rows need not read them all.
     */
    public int countRows(int maxCount) throws TableException;

    /**
     * Counts the columns, but stops at maxCount.
     */
    public int countColumns(int maxCount) throws TableException;

    /**
     * No limit, unlike countRows; a model may return an estimate, see
     * TrueRowCountCalculatedInterface.
     */
    public int getRowCount() throws TableException;

    public int getColumnCount() throws TableException;

    public Object getCell(int rowIndex, int columnIndex) throws TableException;

    /**
     * Reads a block of rowCount rows by columnCount columns whose top left cell is at the two
     * start indexes.
     */
    public Object[][] getCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount)
        throws TableException;

    public Class getCellClass(int rowIndex, int columnIndex) throws TableException;

    public Class[][] getCellClasses(int startRowIndex, int startColumnIndex, int rowCount,
        int columnCount) throws TableException;

    public Object[] getRow(int index) throws TableException;

    public Object[] getColumn(int index) throws TableException;
}
