package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

/**
 * Limits a search to objects for which the named user has the given responsibility (role). The
 * responsible parties are held by the objects' ResponsibleParties association, which a filter
 * component (a test on the object's own attributes) cannot reach: the filter keeps the criterion
 * for saved search criteria and their validation, and a search given it fails.
 */
public class ResponsibilitiesFilter extends SearchFilter
{
    private static final long serialVersionUID = 1L;

    private final String _partyName;
    private final String _partyRole;

    /**
     * @param partyName the user's name; null or empty for any user
     * @param partyRole the responsibility
     */
    public ResponsibilitiesFilter(String partyName, String partyRole)
    {
        _partyName = partyName;
        _partyRole = partyRole;
    }

    public String getReponsiblePartyName()
    {
        return _partyName;
    }

    public String getReponsiblePartyRole()
    {
        return _partyRole;
    }

    /**
     * @throws UnsupportedOperationException always: see the class comment
     */
    public FilterComponent getFilterComponent()
    {
        throw new UnsupportedOperationException(RB.getStringResource("SearchFilter.Association.Unsupported.txt"));
    }
}
