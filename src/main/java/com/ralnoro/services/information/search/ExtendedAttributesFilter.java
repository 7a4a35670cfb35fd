package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Limits a search to objects having extended attributes of the given names and values, held by
 * the objects' Extensions association.
 */
public class ExtendedAttributesFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final Map<String, String> _attributes;

    public ExtendedAttributesFilter(Map<String, String> attributes)
    {
        // Copied, so later changes to the caller's map don't alter the filter; null stays null.
        _attributes = attributes == null ? null : new HashMap<String, String>(attributes);
    }

    /**
     * @return the attribute names and values
     */
    public Map<String, String> getExtendedAttributes()
    {
        // Returns the filter's own copy, so changes to it alter the filter.
        return _attributes;
    }

    /**
     * @return for each attribute, an Extension of the Extensions association with its name and value
     */
    public FilterComponent getFilterComponent()
    {
        FilterComponent comp = new FilterComponent();
        // AND: every attribute must be present with its value, each matched through its own
        // Extension.
        comp.setAggregation(FilterComponent.AND);
        for (Map.Entry<String, String> attribute : _attributes.entrySet())
        {
            // Name and value are grouped in one component per Extension, tying the value to that
            // name.
            FilterComponent extension = new FilterComponent("Name", FilterComponent.EQUALS, attribute.getKey());
            extension.addComponent(new FilterComponent("Value", FilterComponent.EQUALS, attribute.getValue()));
            addAssociated(comp, "Extensions", "Extension", extension);
        }
        return comp;
    }
}
