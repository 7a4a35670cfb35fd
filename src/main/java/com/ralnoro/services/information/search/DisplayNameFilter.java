package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

/**
 * Limits a search to objects whose display name (and, if asked, description) matches a text;
 * identities (users, groups, roles) are found by their display names.
 */
public class DisplayNameFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final String _name;
    private final boolean _includeDescription;
    private final SearchOperator _operator;

    public DisplayNameFilter(String name, boolean includeDescription, SearchOperator operator)
    {
        _name = name;
        _includeDescription = includeDescription;
        // A null operator means CONTAINS, the same default as in ObjectNameFilter.
        _operator = operator == null ? SearchOperator.CONTAINS : operator;
    }

    public FilterComponent getFilterComponent()
    {
        // Built the same way as ObjectNameFilter; only the attribute matched differs, DisplayName
        // instead of Name.
        return ObjectNameFilter.nameComponent("DisplayName", _name, _includeDescription, _operator);
    }
}
