package com.ralnoro.dataselectors.filters;

import java.util.List;

/** The values of a filter item, read in blocks. */
public interface FilterValuesInterface
{
    /**
     * @param maxValues the most values wanted, 0 for all
     * @return the first values (FilterValueInterface, or nested FilterValuesInterface)
     * @throws DataRetrievalError if the values cannot be read
     */
    List getFirstValues(long maxValues);

    /** @return the label shown for the list of values */
    String getListLabel();
}
