package com.ralnoro.table;

/**
 * A table model whose cells can be set from formatted text, which the model reads back into
 * values.
 */
public interface FormattedDataInterface extends StaticFormattedDataInterface
{
    /**
     * The model parses the text back into a value, the reverse of getFormattedCell.
     */
    public void setFormattedCell(int rowIndex, int columnIndex, String value) throws TableException;

    /**
     * values covers a block of rowCount rows by columnCount columns, starting at the given cell.
     */
    public void setFormattedCells(int startRowIndex, int startColumnIndex, int rowCount,
        int columnCount, String[][] values) throws TableException;

    public void setFormattedRow(int index, String[] values) throws TableException;

    public void setFormattedColumn(int index, String[] values) throws TableException;
}
