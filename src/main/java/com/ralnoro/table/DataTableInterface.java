package com.ralnoro.table;

import com.ralnoro.models.BufferHints;

/**
 * A data table: a changeable row template table with row and column labels, formatted values
 * and column information, such as the rows of a query or of a data set. The rows can be filtered
 * by a where clause, the columns chosen, and rows are read in buffers.
 */
public interface DataTableInterface extends RowTemplateTableInterface, StaticRowLabelInterface,
    StaticColumnLabelInterface, FormattedDataInterface, StaticColumnInfoInterface
{
    /**
     * Returns the 1-based index of the column with the given name.
     *
     * @throws IllegalArgumentException if no column has that name
     */
    public int getColumnIndex(String columnName) throws IllegalArgumentException, TableException;

    /**
     * Returns the name of the column information used as the column labels.
     */
    public String getColumnInfoUsed();

    /**
     * Takes the name of a column info, such as NAME or LABEL of StaticColumnInfoInterface.
     */
    public void setColumnInfoUsed(String columnInfo) throws TableException;

    /**
     * Returns the where clause that filters the rows, or an empty string.
     */
    public String getWhere();

    /**
     * An empty string stands for no filter, matching what getWhere returns when the rows are
     * unfiltered.
     */
    public void setWhere(String where);

    /**
     * Returns the names of the columns shown, or null for all.
     */
    public String[] getDisplayedColumns();

    /**
     * Null shows all columns again, as getDisplayedColumns reports.
     */
    public void setDisplayedColumns(String[] columns);

    /**
     * Returns the number of rows read at a time.
     */
    public int getBufferSize();

    /**
     * Together with setBufferBlocks, this bounds the rows held: a size of 100 with 4 blocks keeps
     * up to 400 rows.
     */
    public void setBufferSize(int size);

    /**
     * Returns the number of buffers kept.
     */
    public int getBufferBlocks();

    /**
     * Counts buffers of getBufferSize rows each, not rows.
     */
    public void setBufferBlocks(int blocks);

    /**
     * Takes the hints of a view on which rows it will ask for next.
     */
    public void useBufferHints(BufferHints hints);

    /**
     * Writes the pending changes of the current row.
     */
    public void commitRow();
}
