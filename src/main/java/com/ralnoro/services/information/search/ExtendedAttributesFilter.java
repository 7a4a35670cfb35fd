package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Limits a search to objects having extended attributes of the given names and values. These are
 * held by the objects' Extensions association, which a filter component (a test on the object's
 * own attributes) cannot reach: the filter keeps the criterion for saved search criteria, and a
 * search given it fails.
 */
public class ExtendedAttributesFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final Map<String, String> _attributes;

    public ExtendedAttributesFilter(Map<String, String> attributes)
    {
        _attributes = attributes == null ? null : new HashMap<String, String>(attributes);
    }

    /**
     * @return the attribute names and values
     */
    public Map<String, String> getExtendedAttributes()
    {
        return _attributes;
    }

    /**
     * @throws UnsupportedOperationException always: see the class comment
     */
    public FilterComponent getFilterComponent()
    {
        throw new UnsupportedOperationException(RB.getStringResource("SearchFilter.Association.Unsupported.txt"));
    }
}
