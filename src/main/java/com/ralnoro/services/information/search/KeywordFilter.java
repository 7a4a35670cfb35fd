package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Limits a search to objects having any of the given keywords, held by the objects' Keywords
 * association.
 */
public class KeywordFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final List<String> _values;

    public KeywordFilter(List<String> values)
    {
        // Copied and made read-only, so neither the caller's list nor the getter's result can
        // change the filter.
        _values = values == null ? null : Collections.unmodifiableList(new ArrayList<String>(values));
    }

    public List<String> getKeywords()
    {
        return _values;
    }

    /**
     * @return a Keyword of the Keywords association named as any of the keywords
     */
    public FilterComponent getFilterComponent()
    {
        FilterComponent comp = new FilterComponent();
        // OR: one matching keyword is enough, unlike the AND of extended attributes.
        comp.setAggregation(FilterComponent.OR);
        for (String keyword : _values)
            addAssociated(comp, "Keywords", "Keyword", new FilterComponent("Name", FilterComponent.EQUALS, keyword));
        return comp;
    }
}
