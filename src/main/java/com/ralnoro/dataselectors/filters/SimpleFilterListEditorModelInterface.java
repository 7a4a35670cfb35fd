package com.ralnoro.dataselectors.filters;

/**
 * The model of an editor of a list based filter: the filterable items, the list of tests and the
 * selected one, data the application keeps with it, and committing the edit.
 */
public interface SimpleFilterListEditorModelInterface
{
    FilterItemListInterface getDataSource();

    /**
     * The tests of the edited filter. The list is live, so edits to it change the filter.
     */
    FilterLogicListInterface getFilterLogicList();

    FilterLogicTestNodeInterface getSelection();

    void setSelection(FilterLogicTestNodeInterface selection);

    /** @return the filter object of the application that the edited list stands for */
    Object getRootFilterObject();

    void setApplicationData(Object data);

    /**
     * Returns the data last stored with setApplicationData.
     */
    Object getApplicationData();

    /** @return true if the changes were applied */
    boolean commitChanges();
}
