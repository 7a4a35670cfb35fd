package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

/**
 * Limits a search to objects whose name (and, if asked, description) matches a text.
 */
public class ObjectNameFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final String _name;
    private final boolean _includeDescription;
    private final SearchOperator _operator;

    /**
     * @param name the text to match
     * @param includeDescription true to also match the text against the description
     * @param operator how the text is matched; null for CONTAINS
     */
    public ObjectNameFilter(String name, boolean includeDescription, SearchOperator operator)
    {
        _name = name;
        _includeDescription = includeDescription;
        // A null operator means CONTAINS, so getSearchOperator never returns null.
        _operator = operator == null ? SearchOperator.CONTAINS : operator;
    }

    public String getName()
    {
        return _name;
    }

    public boolean isIncludingDescription()
    {
        return _includeDescription;
    }

    public SearchOperator getSearchOperator()
    {
        return _operator;
    }

    public FilterComponent getFilterComponent()
    {
        return nameComponent("Name", _name, _includeDescription, _operator);
    }

    /**
     * @return the name attribute matched with the operator, ORed with the description if asked
     */
    static FilterComponent nameComponent(String nameAttribute, String text, boolean includeDescription, SearchOperator operator)
    {
        // Shared with DisplayNameFilter, which passes its own attribute. The one operator applies
        // alike to the name and the description.
        FilterComponent comp = new FilterComponent();
        // OR, so when the description is included, a match on either the name or the description
        // is enough.
        comp.setAggregation(FilterComponent.OR);
        comp.addComponent(new FilterComponent(nameAttribute, operator.getFilterOperator(), text));
        if (includeDescription)
            comp.addComponent(new FilterComponent("Desc", operator.getFilterOperator(), text));
        return comp;
    }
}
