package com.ralnoro.table;

/**
 * Formats values as a column of a table would show them.
 */
public interface FormatInterface
{
    /**
     * Returns the values formatted with the format of the given column.
     */
    public String[] formatValues(int columnIndex, Object[] values) throws TableException;
}
