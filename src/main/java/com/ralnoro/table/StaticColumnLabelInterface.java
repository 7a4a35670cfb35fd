package com.ralnoro.table;

/**
 * Implemented by table models that supply a label for each column (shown in the column header).
 */
public interface StaticColumnLabelInterface
{
    /**
     * Returns the label of a single column. Use getColumnLabels for several only when
     * isColumnsLabelSupported is true.
     */
    public Object getColumnLabel(int index) throws TableException;

    /**
     * Returns the labels of count columns from startIndex on.
     */
    public Object[] getColumnLabels(int startIndex, int count) throws TableException;

    /**
     * @return true if column labels are supplied
     */
    public boolean isColumnLabelsSupported() throws TableException;

    /**
     * @return true if the labels can be asked for several columns at once
     */
    public boolean isColumnsLabelSupported() throws TableException;
}
