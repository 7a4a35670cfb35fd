package com.ralnoro.dataselectors.filters;

import java.util.List;

/** A list of the items that can be filtered. */
public interface FilterItemListInterface
{
    /** @return the items (FilterItemInterface) */
    List getFilterItemList();
}
