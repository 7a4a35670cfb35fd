package com.ralnoro.table;

/**
 * Implemented by data models that can tell whether the values they return are already formatted.
 */
public interface FormattedDataReturnedInterface
{
    /**
     * @return true if the values returned are formatted
     */
    public boolean isFormattedDataReturned();
}
