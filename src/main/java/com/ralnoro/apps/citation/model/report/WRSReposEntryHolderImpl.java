package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.models.util.ReposEntryHolderInterface;

/**
 * The repository entry a report was read from, for the report: its location, which follows the
 * report when it is saved elsewhere, and the session that read it. Closed with the report.
 */
final class WRSReposEntryHolderImpl implements ReposEntryHolderInterface
{
    private CitationUrl _url;
    private SessionScopeManager _ssm;

    WRSReposEntryHolderImpl( CitationUrl url, SessionScopeManager ssm )
    {
        _url = url;
        _ssm = ssm;
    }

    /** The report now belongs to the entry at this location. */
    synchronized void updateUrl( CitationUrl url )
    {
        // Synchronized with toString, so toString reads either the old location or the new one.
        _url = url;
    }

    /** Forgets the entry and the session. */
    synchronized void close()
    {
        // After closing, toString prints "repository entry null".
        _url = null;
        _ssm = null;
    }

    public synchronized String toString()
    {
        return "repository entry " + _url;
    }
}
