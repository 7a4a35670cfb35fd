package com.ralnoro.apps.citation.model.repository.adapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The report descriptions of one repository's files, by URL, read from the repository once and
 * kept until the file changes. Callers get copies, so changing one does not change the cache.
 */
public class ReportDescriptionCache
{
    private final CitationRepositoryInterface _repos;
    private final Map<CitationUrl, ReportDescription> _cache = new HashMap<CitationUrl, ReportDescription>();

    ReportDescriptionCache(CitationRepositoryInterface repos)
    {
        _repos = repos;
    }

    /** The description of the file at the URL, read from the repository when not yet cached. */
    public ReportDescription getReportDescription(CitationUrl url) throws CitationRepositoryException
    {
        ReportDescription rd;
        // Only the lookup is locked. The read from the repository runs outside the lock, so it
        // does not hold up lookups of other URLs.
        synchronized (_cache)
        {
            rd = _cache.get(url);
        }
        if (rd == null)
        {
            CitationFileInterface file = _repos.getFile(url);
            if (!(file instanceof RRBasedCitationFile))
            {
                // only the repository's own files read their description; others supply it themselves
                return file.getReportDescription();
            }
            rd = ((RRBasedCitationFile) file).getReportDescriptionInternal();
            // The cache stores its own copy and the caller gets another copy below, so neither can
            // change the cached one.
            putReportDescription(url, rd);
        }
        return new ReportDescription(rd);
    }

    /** Caches a copy of the description as the one of the file at the URL. */
    public void putReportDescription(CitationUrl url, ReportDescription rd)
    {
        // A null description removes the URL, so the next get reads from the repository again.
        if (rd == null)
        {
            remove(url);
            return;
        }
        synchronized (_cache)
        {
            _cache.put(url, new ReportDescription(rd));
        }
    }

    /** Forgets the description of the file at the URL. */
    public void remove(CitationUrl url)
    {
        synchronized (_cache)
        {
            _cache.remove(url);
        }
    }

    public void clear()
    {
        synchronized (_cache)
        {
            _cache.clear();
        }
    }
}
