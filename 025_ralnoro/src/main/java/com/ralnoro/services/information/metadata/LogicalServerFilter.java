package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * Holds information required to query a repository for {@link LogicalServerInterface}
 * objects.
 */
public class LogicalServerFilter extends Filter
{
    private static final long serialVersionUID = -5836251250683828609L;

    /**
     * Creates an empty LogicalServerFilter.
     */
    public LogicalServerFilter()
    {
        super();
    }

    /**
     * Creates and initializes a LogicalServerFilter.
     *
     * @param key used to search for the metadata objects.
     * @param relation used to search for the metadata objects.
     * @param value the value of the search key.  See {@link Filter}
     * for a table describing the interaction of different values of key and relation.
     */
    public LogicalServerFilter(String key, int relation, String value)
    {
        super(key, relation, value);
    }

    /**
     * Retrieves the OMR type of the objects to be searched.
     * The OMR Type of the objects for the filter is "LogicalServer".
     *
     * @return OMR type of the objects to be searched.
     */
    public String getOMRType()
    {
        // Searches using this filter are limited to LogicalServer objects.
        return "LogicalServer";
    }
}
