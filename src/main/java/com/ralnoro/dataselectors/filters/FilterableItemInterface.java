package com.ralnoro.dataselectors.filters;

/** An item that can carry a filter: the item and the filter model defined on it. */
public interface FilterableItemInterface
{
    /**
     * The underlying item of the data source; getLabel gives its displayed text.
     */
    Object getFilterableItem();

    /** @return the label shown for the item */
    String getLabel();

    AdvancedFilterModelInterface getFilterModel();

    /** Removes the filter defined on the item. */
    void clearFilter();
}
