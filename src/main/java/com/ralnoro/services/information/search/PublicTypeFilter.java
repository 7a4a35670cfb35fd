package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Limits a search to objects of the given public types, and with subtypes included also to their
 * subtypes (a subtype of "Folder" is named "Folder.xxx"). A null or empty list of types means
 * all public types.
 */
public class PublicTypeFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    static final String PUBLIC_TYPE = "PublicType";

    private final List<String> _types;
    private final boolean _includeSubTypes;

    /**
     * A filter of exactly the given types.
     */
    public PublicTypeFilter(List<String> types)
    {
        this(types, false);
    }

    /**
     * @param types the public types
     * @param includeSubTypes true to also find the subtypes of the given types
     */
    public PublicTypeFilter(List<String> types, boolean includeSubTypes)
    {
        // Copied and read-only. Null and an empty list both mean all types, since
        // getFilterComponent treats them alike.
        _types = types == null ? null : Collections.unmodifiableList(new ArrayList<String>(types));
        _includeSubTypes = includeSubTypes;
    }

    /**
     * @return the public types, or null for all types
     */
    public List<String> getTypes()
    {
        return _types;
    }

    /**
     * @return the types ORed: PublicType equal to each type (or starting with the type and a dot,
     *         for subtypes); with no types, any public type
     */
    public FilterComponent getFilterComponent()
    {
        FilterComponent comp = new FilterComponent();
        comp.setAggregation(FilterComponent.OR);
        if (_types == null || _types.isEmpty())
        {
            // Even with no types the OR group holds one component, matching any type, so it is
            // never empty.
            comp.addComponent(new FilterComponent(PUBLIC_TYPE, FilterComponent.NOTEQUALS, ""));
            return comp;
        }
        for (String type : _types)
        {
            comp.addComponent(new FilterComponent(PUBLIC_TYPE, FilterComponent.EQUALS, type));
            // The dot keeps "Folder" from matching a type such as "FolderX". With subtypes,
            // "Folder" matches "Folder" and "Folder.xxx".
            if (_includeSubTypes)
                comp.addComponent(new FilterComponent(PUBLIC_TYPE, FilterComponent.STARTS_WITH, type + "."));
        }
        return comp;
    }
}
