package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;

/**
 * What the repository and its entries share: the back pointer to the session's repository, a
 * name, and through the repository the session's lock, logs, messages and repository managers.
 * The repository is its own back pointer (it passes null, then calls {@link #setRepos}).
 */
abstract class Base
{
    /** Log of every create, copy, move, rename and delete in the repository. */
    static final String CREATE_DELETE_LOG_NAME = "com.ralnoro.apps.citation.model.repository.CreateDelete";

    private CitationRepositoryInterface _repos;
    private String _name;

    /**
     * The repository itself passes null here and sets the back pointer afterwards with setRepos.
     */
    Base(CitationRepositoryInterface repos)
    {
        _repos = repos;
    }

    CitationRepositoryInterface getRepos()
    {
        return _repos;
    }

    void setRepos(CitationRepositoryInterface repos)
    {
        _repos = repos;
    }

    public String getName()
    {
        return _name;
    }

    void setName(String name)
    {
        _name = name;
    }

    /** The session owning the repository. */
    public SessionScopeManager getSessionManager()
    {
        // Every session-based helper below goes through this, so none may be used before the back
        // pointer is set.
        return getRepos().getSessionManager();
    }

    /** The lock every change of the session's repository and its caches is made under. */
    Object getLock()
    {
        return getSessionManager().getLocks().getRepositoryLock();
    }

    Log getLog()
    {
        return getSessionManager().getLog(this);
    }

    Log getCreateDeleteLog()
    {
        return LogHelper.getLog(CREATE_DELETE_LOG_NAME);
    }

    L10N getL10N()
    {
        return getSessionManager().getL10N();
    }

    int getSessionNum()
    {
        return getSessionManager().getSessionNum();
    }

    /** The cache of the repository's entries by URL. */
    EntryCache getEntryCache()
    {
        // The back pointer must be a BaseRepository, otherwise this throws ClassCastException.
        return ((BaseRepository) getRepos()).getEntryCache();
    }

    /** The session's report repositories, one per kind of URL. */
    MultiReposMgr getMultiReposMgr()
    {
        return MultiReposMgr.getMultiReposMgr(getSessionManager());
    }

    /** Converts the URL to the current form in place when it is still in the old one. */
    void ensure92Url(CitationUrl url) throws CitationRepositoryException
    {
        // A null URL is left alone, and a URL already converted is not converted again.
        if (url != null && !url.is92Converted())
        {
            url.convertTo92(getSessionManager());
        }
    }

    /**
     * Stops the operation when its session is logging off or its thread was interrupted (the
     * request was cancelled); the interrupt stays set for the caller's caller.
     */
    void throwIfCancelled(String operation) throws CitationRepositoryException
    {
        // isInterrupted only reads the flag (Thread.interrupted would clear it), so the interrupt
        // is still set after the throw.
        if (getSessionManager().isLoggingOff() || Thread.currentThread().isInterrupted())
        {
            // Cancellation uses the general reason code 0.
            throw new CitationRepositoryException(0, operation + " cancelled");
        }
    }
}
