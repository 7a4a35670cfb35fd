package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Limits a search to objects having any of the given notes (texts of the notes attached to
 * the objects). These are held by the objects' Notes association, which a filter component
 * (a test on the object's own attributes) cannot reach: the filter keeps the criterion for
 * saved search criteria, and a search given it fails.
 */
public class NotesFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final List<String> _values;

    public NotesFilter(List<String> values)
    {
        _values = values == null ? null : Collections.unmodifiableList(new ArrayList<String>(values));
    }

    public List<String> getNotes()
    {
        return _values;
    }

    /**
     * @throws UnsupportedOperationException always: see the class comment
     */
    public FilterComponent getFilterComponent()
    {
        throw new UnsupportedOperationException(RB.getStringResource("SearchFilter.Association.Unsupported.txt"));
    }
}
