package com.ralnoro.table;

/**
 * A table model whose column labels can be changed.
 */
public interface ColumnLabelInterface extends StaticColumnLabelInterface
{
    public boolean isColumnLabelsModifiable();

    /**
     * Meant for use when isColumnLabelsModifiable is true. Failures come as TableException.
     */
    public void setColumnLabel(int index, Object label) throws TableException;
}
