package com.ralnoro.table;

/**
 * A sortable table that can also show only the distinct rows of its data (each different row
 * once).
 */
public interface SortDistinctValuesInterface extends SortableInterface
{
    /** @return true if only distinct rows are shown */
    public boolean isDistinctValues();

    /**
     * true shows each different row once, and false shows every row.
     */
    public void setDistinctValues(boolean distinctValues);
}
