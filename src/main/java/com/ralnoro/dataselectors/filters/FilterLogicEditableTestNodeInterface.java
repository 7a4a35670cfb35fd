package com.ralnoro.dataselectors.filters;

import java.util.List;

/** A filter test node whose item, qualifiers, condition and test values can be set. */
public interface FilterLogicEditableTestNodeInterface extends FilterLogicTestNodeInterface
{
    /**
     * Sets the item the node tests; the qualifiers, condition and test values are set separately.
     */
    void setFilterItem(FilterItemInterface filterItem);

    /** @param qualifiers the qualifiers (FilterQualifierInterface) of the item */
    void setFilterItemQualifiers(List qualifiers);

    void setCondition(FilterConditionInterface condition);

    /** @param testValues the values (FilterValueInterface) the item is compared with */
    void setTestValuesList(List testValues);
}
