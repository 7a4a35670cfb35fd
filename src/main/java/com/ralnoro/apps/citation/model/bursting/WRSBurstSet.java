/*
 * Wraps a burst set kept by output management, together with the user's session. Instances come
 * only from the static factory, because the constructor is private. The factory refuses a null
 * session or burst set, so the name, by-group column reads and by-name column choice can all
 * forward to the wrapped set without null checks.
 */
package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.report.output.management.bursting.metadata.BurstSetInterface;

/**
 * Default implementation of {@link WRSBurstSetInterface}: passes on to the burst set the output
 * management keeps.
 */
class WRSBurstSet implements WRSBurstSetInterface
{
    private final BurstSetInterface _impl;
    private final SessionScopeManager _session;

    private WRSBurstSet( SessionScopeManager session, BurstSetInterface impl )
    {
        _session = session;
        _impl = impl;
    }

    /**
     * @throws BurstException if the burst set or the session is missing
     */
    static WRSBurstSetInterface createWRSBurstSet( SessionScopeManager session, BurstSetInterface impl )
        throws BurstException
    {
        // Rejecting nulls here is what keeps every later forwarding call from failing on a missing
        // burst set.
        if( null == session || null == impl )
        {
            throw new BurstException( "A burst set needs a session and the burst set it stands for" );
        }
        return new WRSBurstSet( session, impl );
    }

    public BurstSetInterface getImpl()
    {
        return _impl;
    }

    public String getName()
    {
        return _impl.getName();
    }

    public Column[] getBygroupColumns()
    {
        return _impl.getBygroupColumns();
    }

    public void setBygroupColumnsByName( String[] columnNames )
    {
        _impl.setBygroupColumnsByName( columnNames );
    }

    public String toString()
    {
        // The name comes from the wrapped set, so a set whose name is null prints as "burst set
        // null".
        return "burst set " + getName();
    }
}
