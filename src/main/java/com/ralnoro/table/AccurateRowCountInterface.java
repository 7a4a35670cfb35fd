package com.ralnoro.table;

/**
 * Implemented by table models whose row count may be an estimate until all rows have been read.
 */
public interface AccurateRowCountInterface
{
    /**
     * @return true if getRowCount() is the exact number of rows
     */
    public boolean isAccurateRowCountAvailable();
}
