package com.ralnoro.dataselectors.filters;

import java.util.List;
import java.util.Locale;

/** The items of a data source that can carry filters. */
public interface FilterableListModelInterface
{
    /** @return the filterable items (FilterableItemInterface) */
    List getFilterableItems();

    /** Removes the filter of the item at the index. */
    void clearFilter(int filterDefinitionModelIndex);

    /** Removes every filter. */
    void clearAll();

    /**
     * The locale of the model; setLocale also passes a new locale to each item's filter model.
     */
    Locale getLocale();

    /** Sets the locale of the model and of the filter model of each item. */
    void setLocale(Locale locale);
}
