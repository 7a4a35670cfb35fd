package com.ralnoro.dataselectors.filters;

import java.util.List;

/**
 * The tests of a simple (list based) filter, as a list of FilterLogicTestNodeInterface, over the
 * items that may be filtered; committing writes the list back to the application's filter object.
 */
public interface SimpleLogicListInterface extends List
{
    /**
     * The items the tests may be defined on; the list's own elements are the tests.
     */
    FilterItemListInterface getFilterItemList();

    /** @return the filter object of the application that the list stands for */
    Object getRootFilterObject();

    /** @return true if the list was written to the filter object */
    boolean commitChanges();
}
