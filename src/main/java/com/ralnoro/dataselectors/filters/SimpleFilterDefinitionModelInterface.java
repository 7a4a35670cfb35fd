package com.ralnoro.dataselectors.filters;

/** The model of a filter definition: the items it may test, the selected test, and committing the edit. */
public interface SimpleFilterDefinitionModelInterface
{
    /** @return the items that can be filtered */
    FilterItemListInterface getDataSource();

    /**
     * The test node selected for editing among the tests of the filter.
     */
    FilterLogicTestNodeInterface getSelection();

    void setSelection(FilterLogicTestNodeInterface selection);

    /** Data the application keeps with the model between requests. */
    void setApplicationData(Object data);

    /**
     * Returns the data last stored with setApplicationData.
     */
    Object getApplicationData();

    /** @return true if the changes were applied */
    boolean commitChanges();
}
