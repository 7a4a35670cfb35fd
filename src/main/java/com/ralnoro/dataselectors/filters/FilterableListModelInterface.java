package com.ralnoro.dataselectors.filters;

import java.util.List;

/** The items of a data source that can carry filters. */
public interface FilterableListModelInterface
{
    /** @return the filterable items (FilterableItemInterface) */
    List getFilterableItems();

    /** Removes the filter of the item at the index. */
    void clearFilter(int filterDefinitionModelIndex);

    /** Removes every filter. */
    void clearAll();
}
