package com.ralnoro.dataselectors.filters;

import java.util.List;

/** The conditions offered for a filter item. */
public interface FilterConditionListInterface
{
    /** @return the conditions (FilterConditionInterface) */
    List getConditionList();
}
