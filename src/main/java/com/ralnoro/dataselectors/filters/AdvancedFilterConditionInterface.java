package com.ralnoro.dataselectors.filters;

/** A condition of the advanced filters (the standard comparisons, null and missing tests, contains, ...). */
public interface AdvancedFilterConditionInterface extends FilterConditionInterface
{
}
