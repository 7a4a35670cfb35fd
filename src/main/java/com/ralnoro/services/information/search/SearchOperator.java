package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

/**
 * How a text criterion (such as the object name) is matched against the objects' values.
 */
public enum SearchOperator
{
    /** The value equals the text. */
    EQUALS(FilterComponent.EQUALS),
    /** The value contains the text. */
    CONTAINS(FilterComponent.CONTAINS),
    /** The value starts with the text. */
    STARTS_WITH(FilterComponent.STARTS_WITH);

    /**
     * Kept as the FilterComponent relation, so a stored value maps back through
     * getSearchOperatorForValue.
     */
    private final int _filterOperator;

    private SearchOperator(int filterOperator)
    {
        _filterOperator = filterOperator;
    }

    /**
     * @return the relation of the metadata server filter component (a FilterComponent constant)
     */
    public int getFilterOperator()
    {
        return _filterOperator;
    }

    /**
     * @param value a FilterComponent relation, as stored by {@link #getFilterOperator()}
     * @return the operator of that relation; CONTAINS for any other value
     */
    public static SearchOperator getSearchOperatorForValue(int value)
    {
        for (SearchOperator operator : values())
        {
            if (operator._filterOperator == value)
                return operator;
        }
        // Any unmatched value gives CONTAINS, so this never returns null.
        return CONTAINS;
    }
}
