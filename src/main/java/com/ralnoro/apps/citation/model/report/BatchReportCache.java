/*
 * Process-wide singleton that maps each batch report file to one BatchReportCacheEntry, keyed by
 * the file's metadata entity key or, failing that, its URL. Lookups go through getFreshEntry,
 * which treats an entry as missing once isStaleFor reports the file changed. A stale entry stays
 * in the map until getOrCreateEntry replaces it or removeEntry drops it, and both discard it so
 * its page files are deleted. Map access is synchronized on the cache instance, and getEntry also
 * requires a page to be sane or loadable from stored batch results.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The rendered pages of batch reports (reports saved with their results), shared by all sessions
 * of the process: one entry a report file, holding the file's sections, tables of contents and
 * rendered pages. An entry is stale once the file has been modified after the entry was made.
 */
public final class BatchReportCache
{
    private static final BatchReportCache _INSTANCE = new BatchReportCache();

    /** entries by the file's metadata entity key */
    private final Map _entries = new HashMap();

    private BatchReportCache()
    {
    }

    public static BatchReportCache instance()
    {
        return _INSTANCE;
    }

    /**
     * The file's entry if it holds the page of the section ready to be served.
     *
     * @return the entry, or null if there is none, it is stale, or the page is neither rendered
     *         yet nor stored in the report's batch results
     */
    BatchReportCacheEntry getEntry( CitationFileInterface file, int section, int page )
    {
        final BatchReportCacheEntry entry = getFreshEntry( file );
        // loadStoredPage, which copies files into the entry's folder, runs only for a page not yet
        // sane; e.g. an unrendered page 3 of section 1 whose batch results hold content_1_3.html
        // and style_1_3.css is loaded, marked sane and returned.
        if( null == entry || !( entry.isSane( section, page ) || entry.loadStoredPage( section, page ) ) )
        {
            return null;
        }
        return entry;
    }

    /**
     * The file's entry, made (in place of a stale one) when there is none.
     */
    synchronized BatchReportCacheEntry getOrCreateEntry( CitationFileInterface file )
    {
        // Synchronized, so two requests for the same new file get one entry.
        BatchReportCacheEntry entry = getFreshEntry( file );
        if( null == entry )
        {
            final String key = keyOf( file );
            final BatchReportCacheEntry stale = (BatchReportCacheEntry) _entries.remove( key );
            if( null != stale )
            {
                // The replaced entry is discarded, so its pages are no longer served and its files
                // are deleted.
                stale.discard();
            }
            entry = new BatchReportCacheEntry( file, key );
            _entries.put( key, entry );
        }
        return entry;
    }

    /** Whether there is an entry for the file that is not stale. */
    boolean existsAndNotStale( CitationFileInterface file )
    {
        return null != getFreshEntry( file );
    }

    /** Drops the file's entry and its rendered pages. */
    void removeEntry( CitationFileInterface file )
    {
        final BatchReportCacheEntry entry;
        // Only the map removal holds the cache lock; the entry's files are deleted afterwards,
        // without blocking other lookups.
        synchronized( this )
        {
            entry = (BatchReportCacheEntry) _entries.remove( keyOf( file ) );
        }
        if( null != entry )
        {
            entry.discard();
        }
    }

    /**
     * @return the metadata entity key of the file whose entry was made for the URL, or null
     */
    synchronized String getEntityKeyOrNull( CitationUrl url )
    {
        if( null == url )
        {
            return null;
        }
        // Linear scan over all entries; the first entry whose URL equals the argument wins.
        for( Iterator iter = _entries.values().iterator(); iter.hasNext(); )
        {
            final BatchReportCacheEntry entry = (BatchReportCacheEntry) iter.next();
            if( url.equals( entry.getCitationUrl() ) )
            {
                return entry.getEntityKey();
            }
        }
        return null;
    }

    /** @return the number of entries held */
    synchronized int size()
    {
        return _entries.size();
    }

    private synchronized BatchReportCacheEntry getFreshEntry( CitationFileInterface file )
    {
        if( null == file )
        {
            return null;
        }
        final BatchReportCacheEntry entry = (BatchReportCacheEntry) _entries.get( keyOf( file ) );
        // A stale entry is reported as missing but not removed here.
        if( null == entry || entry.isStaleFor( file ) )
        {
            return null;
        }
        return entry;
    }

    /** The key of a file: its metadata entity key, or its URL when the key cannot be had. */
    static String keyOf( CitationFileInterface file )
    {
        try
        {
            final String key = file.getMetadataEntityKey();
            // A null or empty key, or a repository failure, falls back to the file's URL; file
            // must not be null, which getFreshEntry checks before calling.
            if( null != key && key.length() > 0 )
            {
                return key;
            }
        }
        catch( CitationRepositoryException e )
        {
            SessionScopeManager.getLogWOSession( BatchReportCache.class ).log( Log.WARN, e );
        }
        return file.getUrl();
    }
}
