package com.ralnoro.dataselectors.filters;

/** Finds the filter item that stands for an object of the data model. */
public interface FilterItemLookupInterface
{
    /** @return the filter item whose item is the model object, or null */
    FilterItemInterface lookupFilterItem(Object modelObject);
}
