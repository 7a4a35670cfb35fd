package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of one repository by URL, so that one file or folder is wrapped once per session.
 * Holds at most wrs.repository.entryCacheSize entries (500 by default), dropping the least
 * recently used. Callers make changes under the repository's lock.
 */
class EntryCache
{
    /**
     * Read once, when the class is loaded.
     */
    private static final int MAX_ENTRIES =
        PropertyHelper.getPropertyAsInt("wrs.repository.entryCacheSize", 500, 10, 100000);

    private final CitationRepositoryInterface _repos;
    /**
     * Access order (the true flag) moves an entry to the end on every get, so the eldest entry is
     * the least recently used one. A get therefore changes the map, which is why readers are
     * synchronized too.
     */
    private final Map<CitationUrl, CitationEntryInterface> _entries =
        new LinkedHashMap<CitationUrl, CitationEntryInterface>(64, 0.75f, true)
        {
            static final long serialVersionUID = 1L;

            protected boolean removeEldestEntry(Map.Entry<CitationUrl, CitationEntryInterface> eldest)
            {
                // Checked after each put: at the default 500, the 501st entry drops the least
                // recently used one, so the map never holds more than the maximum.
                return size() > MAX_ENTRIES;
            }
        };

    EntryCache(CitationRepositoryInterface repos)
    {
        _repos = repos;
    }

    /** The cached entry at the URL, or null. */
    synchronized CitationEntryInterface getEntry(CitationUrl url)
    {
        return _entries.get(url);
    }

    /** The cached file at the URL, or null when none is cached or the entry there is a folder. */
    synchronized CitationFileInterface getFile(CitationUrl url)
    {
        CitationEntryInterface entry = _entries.get(url);
        return (entry instanceof CitationFileInterface) ? (CitationFileInterface) entry : null;
    }

    /** The cached folder at the URL, or null when none is cached or the entry there is a file. */
    synchronized CitationDirectoryInterface getDirectory(CitationUrl url)
    {
        CitationEntryInterface entry = _entries.get(url);
        return (entry instanceof CitationDirectoryInterface) ? (CitationDirectoryInterface) entry : null;
    }

    synchronized void setEntry(CitationUrl url, CitationEntryInterface entry)
    {
        _entries.put(url, entry);
    }

    synchronized void remove(CitationUrl url)
    {
        _entries.remove(url);
    }

    synchronized void clear()
    {
        _entries.clear();
    }

    public String toString()
    {
        // The count of entries at the time of the call.
        return "EntryCache of " + _repos + " (" + _entries.size() + " entries)";
    }
}
