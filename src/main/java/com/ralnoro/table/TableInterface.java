package com.ralnoro.table;

/**
 * A table model whose cells can be changed.
 */
public interface TableInterface extends StaticTableInterface
{
    public boolean isCellsModifiable();

    /**
     * @return true if setCells and setRow may change several rows in one call
     */
    public boolean isMultipleRowUpdateSupported();

    /**
     * @return true if setCells and setColumn may change several columns in one call
     */
    public boolean isMultipleColumnUpdateSupported();

    public void setCell(int rowIndex, int columnIndex, Object value) throws TableException;

    /**
     * values holds rowCount rows of columnCount values; counts above 1 need the matching
     * isMultipleRowUpdateSupported or isMultipleColumnUpdateSupported to be true.
     */
    public void setCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount,
        Object[][] values) throws TableException;

    public void setRow(int index, Object[] values) throws TableException;

    public void setColumn(int index, Object[] values) throws TableException;
}
