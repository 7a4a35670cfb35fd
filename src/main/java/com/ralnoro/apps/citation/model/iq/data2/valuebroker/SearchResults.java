package com.ralnoro.apps.citation.model.iq.data2.valuebroker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The values a search of a data item's values found, in the order found. */
public class SearchResults
{
    private final List _results;

    public SearchResults(Collection results)
    {
        // Copied on the way in and out, so neither the given collection nor a returned list
        // changes the results. A null collection throws NullPointerException.
        _results = new ArrayList(results);
    }

    public List getResultsAsList()
    {
        return new ArrayList(_results);
    }
}
