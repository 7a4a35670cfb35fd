package com.ralnoro.table;

/**
 * Implemented by table models that supply a label for each row (shown in the row header).
 */
public interface StaticRowLabelInterface
{
    /**
     * @param index the row index
     * @return the label of the row
     * @throws TableException if the label is not available
     */
    public Object getRowLabel(int index) throws TableException;

    /**
     * @param startIndex the first row index
     * @param count      the number of rows
     * @return the labels of count rows from startIndex on
     * @throws TableException if the labels are not available
     */
    public Object[] getRowLabels(int startIndex, int count) throws TableException;

    /**
     * @return true if row labels are supplied
     * @throws TableException if the model cannot tell
     */
    public boolean isRowLabelsSupported() throws TableException;

    /**
     * @return true if row labels are supplied (older name of isRowLabelsSupported)
     * @throws TableException if the model cannot tell
     */
    public boolean isRowsLabelSupported() throws TableException;
}
