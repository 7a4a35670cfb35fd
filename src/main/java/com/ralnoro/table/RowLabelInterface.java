package com.ralnoro.table;

/**
 * A table model whose row labels can be changed.
 */
public interface RowLabelInterface extends StaticRowLabelInterface
{
    public boolean isRowLabelsModifiable();

    /**
     * Meant for use when isRowLabelsModifiable is true. Failures come as TableException.
     */
    public void setRowLabel(int index, Object label) throws TableException;
}
