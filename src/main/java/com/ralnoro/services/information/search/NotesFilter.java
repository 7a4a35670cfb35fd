package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Limits a search to objects having any of the given notes (texts of the notes attached to
 * the objects), held by the objects' Notes association.
 */
public class NotesFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final List<String> _values;

    public NotesFilter(List<String> values)
    {
        // Copied and made read-only, so neither the caller's list nor the getter's result can
        // change the filter.
        _values = values == null ? null : Collections.unmodifiableList(new ArrayList<String>(values));
    }

    public List<String> getNotes()
    {
        return _values;
    }

    /**
     * @return a TextStore of the Notes association whose text contains any of the notes
     */
    public FilterComponent getFilterComponent()
    {
        FilterComponent comp = new FilterComponent();
        // OR: one matching note is enough.
        comp.setAggregation(FilterComponent.OR);
        // CONTAINS, not EQUALS as for keywords, so a note matches any stored text that includes
        // it.
        for (String note : _values)
            addAssociated(comp, "Notes", "TextStore", new FilterComponent("StoredText", FilterComponent.CONTAINS, note));
        return comp;
    }
}
