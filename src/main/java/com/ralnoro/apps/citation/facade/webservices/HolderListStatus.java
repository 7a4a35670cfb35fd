package com.ralnoro.apps.citation.facade.webservices;

import java.util.List;

/** The outcome of a call that returns a list of names (for instance of a report's associated files), with that list. */
public class HolderListStatus
{
    private final Status _status;
    /**
     * Raw list of names; null when the call failed.
     */
    private final List _names;

    public HolderListStatus(Status status, List names)
    {
        _status = status;
        _names = names;
    }

    public Status getStatus()
    {
        return _status;
    }

    /** Null when the call failed. */
    public List getNames()
    {
        return _names;
    }
}
