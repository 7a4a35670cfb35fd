package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters and ranks of a query as the filter and rank editor reads them: those the editor
 * has no place for are collected as unaccounted, so they are kept as they are on save.
 */
public class QueryFilterSettings
{
    /**
     * Final and never replaced, so callers may keep the list they fill. It starts empty.
     */
    private final List _unaccountedFilters = new ArrayList();

    /** The filters (filter items, step mappings) the editor can't show; a list the caller fills. */
    public List getUnaccountedFilters()
    {
        return _unaccountedFilters;
    }
}
