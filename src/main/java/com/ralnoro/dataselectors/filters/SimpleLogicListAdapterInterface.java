package com.ralnoro.dataselectors.filters;

/** Adapts a simple logic list to the filter list editor: the items, the list of tests, and committing. */
public interface SimpleLogicListAdapterInterface
{
    FilterItemListInterface getFilterItemList();

    FilterLogicListInterface getFilterLogicList();

    /**
     * The application's filter object that the edited list of tests stands for.
     */
    Object getRootFilterObject();

    /** @return true if the changes were applied */
    boolean commitChanges();
}
