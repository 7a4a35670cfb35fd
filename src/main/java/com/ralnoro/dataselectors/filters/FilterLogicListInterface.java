package com.ralnoro.dataselectors.filters;

import java.util.List;

/** The list of filter test nodes of a simple (list based) filter. */
public interface FilterLogicListInterface
{
    /** @return the live list of nodes (FilterLogicTestNodeInterface); changes to it change the filter */
    List getFilterList();
}
