package com.ralnoro.dataselectors.filters;

/** An item that can carry a filter: the item and the filter model defined on it. */
public interface FilterableItemInterface
{
    Object getFilterableItem();

    AdvancedFilterModelInterface getFilterModel();

    /** Removes the filter defined on the item. */
    void clearFilter();
}
