package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The reports whose batch results are being made (a save as batch in progress), so that they are
 * not opened, exported or moved meanwhile. A report may be monitored by several makers at once.
 */
final class ActiveBatchMonitor
{
    private static final ActiveBatchMonitor _INSTANCE = new ActiveBatchMonitor();

    /** monitored URL to the number of makers working on it */
    private final Map _monitored = new HashMap();

    private ActiveBatchMonitor()
    {
    }

    static ActiveBatchMonitor getInstance()
    {
        return _INSTANCE;
    }

    /**
     * Each monitor call must be matched by one unmonitor call. Two makers give a count of 2.
     */
    synchronized void monitor( CitationUrl url )
    {
        final Integer count = (Integer) _monitored.get( url );
        // With no entry the count starts at 1. Otherwise it goes up by one, so 2 becomes 3.
        _monitored.put( url, Integer.valueOf( null == count ? 1 : count.intValue() + 1 ) );
    }

    synchronized void unmonitor( CitationUrl url )
    {
        final Integer count = (Integer) _monitored.get( url );
        // A count of 1 removes the URL, so isMonitored turns false. Unmonitoring an unmonitored
        // URL changes nothing.
        if( null == count || count.intValue() <= 1 )
        {
            _monitored.remove( url );
        }
        else
        {
            _monitored.put( url, Integer.valueOf( count.intValue() - 1 ) );
        }
    }

    /** Whether batch results of the report at the URL are being made. */
    synchronized boolean isMonitored( CitationUrl url )
    {
        // A null URL is never monitored.
        return null != url && _monitored.containsKey( url );
    }

    /** Whether batch results of a report inside the folder at the URL are being made. */
    synchronized boolean isMonitoredChildOf( CitationUrl url )
    {
        if( null == url )
        {
            return false;
        }
        // The keys are iterated under the monitor's lock, so monitor and unmonitor cannot change
        // the map meanwhile.
        for( Iterator iter = _monitored.keySet().iterator(); iter.hasNext(); )
        {
            final CitationUrl monitored = (CitationUrl) iter.next();
            // The folder's own URL does not count, so a report is not taken as a child of itself.
            if( !monitored.equals( url ) && monitored.isDescendentOf( url ) )
            {
                return true;
            }
        }
        return false;
    }
}
