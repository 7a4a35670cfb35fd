/*
 * Tracks which query connectors were made under a caching policy. createQueryConnector records
 * each new connector against its policy in a weak map, so isCaching can later be asked about any
 * connector without the map keeping it alive. forceDataRefresh closes every open result of a
 * connector, so the next rendering queries again. The constructor is private and ALWAYS is the
 * only instance made.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * How the query results of a rendered report are kept. Under a caching policy the results a
 * query connector retrieved stay open between renderings, so pages reuse them until the data is
 * refreshed; refreshing closes them, so the next rendering queries again.
 */
final class QueryCachePolicy
{
    /** Results are kept until the data is refreshed. */
    static final QueryCachePolicy ALWAYS = new QueryCachePolicy( "ALWAYS", true );

    /** the policy of each connector made by a policy */
    private static final Map _policies = Collections.synchronizedMap( new WeakHashMap() );

    private final String _name;
    private final boolean _caching;

    private QueryCachePolicy( String name, boolean caching )
    {
        _name = name;
        _caching = caching;
    }

    /** A new query connector working under this policy. */
    QueryConnector createQueryConnector()
    {
        final QueryConnector connector = new QueryConnector();
        _policies.put( connector, this );
        return connector;
    }

    boolean isCaching()
    {
        return _caching;
    }

    /** Whether the connector keeps its results between renderings. */
    static boolean isCaching( QueryConnector connector )
    {
        // A null connector, or one not made by a policy, counts as not caching.
        final QueryCachePolicy policy = null == connector ? null : (QueryCachePolicy) _policies.get( connector );
        return null != policy && policy.isCaching();
    }

    /**
     * Makes the next rendering retrieve the data again: the results the connector keeps are
     * closed.
     */
    static void forceDataRefresh( QueryConnector connector )
    {
        if( null == connector )
        {
            return;
        }
        // A failure to close one result is logged and the remaining results are still closed.
        for( Iterator iter = connector.getOpenResults().iterator(); iter.hasNext(); )
        {
            try
            {
                // Failures are logged without a session, since no session is at hand here.
                connector.closeResult( (ResultSetInterface) iter.next() );
            }
            catch( DataRetrievalException e )
            {
                SessionScopeManager.getLogWOSession( QueryCachePolicy.class ).log( Log.WARN, e );
            }
        }
    }

    public String toString()
    {
        return _name;
    }
}
