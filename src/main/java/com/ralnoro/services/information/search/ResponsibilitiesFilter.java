package com.ralnoro.services.information.search;

import com.ralnoro.services.information.FilterComponent;

/**
 * Limits a search to objects for which the named user has the given responsibility (role). The
 * responsible parties are held by the objects' ResponsibleParties association, the users by the
 * parties' Persons association.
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
     * @return a ResponsibleParty of the ResponsibleParties association with the role, and (when a
     *         user is named) the user among its Persons
     */
    public FilterComponent getFilterComponent()
    {
        // The role is always matched; a null role is passed on unchanged.
        FilterComponent party = new FilterComponent("Role", FilterComponent.EQUALS, _partyRole);
        // An empty name counts as none, so the party is then matched by role alone, for any user.
        if (_partyName != null && _partyName.length() > 0)
            addAssociated(party, "Persons", "*", new FilterComponent("Name", FilterComponent.EQUALS, _partyName));
        FilterComponent comp = new FilterComponent();
        // The party's criteria sit under one ResponsibleParty, so the role and the user must hold
        // on the same party.
        addAssociated(comp, "ResponsibleParties", "ResponsibleParty", party);
        return comp;
    }
}
