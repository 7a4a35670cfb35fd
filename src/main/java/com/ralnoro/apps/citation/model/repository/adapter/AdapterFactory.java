package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * Entry point to the web report repository: each session has one repository, made on first use
 * and kept in the session; the other methods find entries in it.
 */
public final class AdapterFactory
{
    private AdapterFactory()
    {
    }

    /**
     * Session attribute holding the session's repository (the session's "adapterFactoryHelper"
     * slot holds the rendering's AdapterFactoryHelper).
     */
    static final String REPOSITORY_ATTRIBUTE = "adapterFactoryRepository";

    /** The session's repository, made on first use. */
    public static CitationRepositoryInterface getRepository(SessionScopeManager session)
        throws CitationRepositoryException
    {
        // Without a session there is nowhere to keep the repository, so this fails with code 5
        // before any lock is taken.
        if (session == null)
        {
            throw new CitationRepositoryException(5, "Session required to access the repository");
        }
        // The read and the store happen under the session's repository lock, so two first requests
        // of one session cannot each make and store a repository.
        synchronized (session.getLocks().getRepositoryLock())
        {
            Object rval = session.getAttribute(REPOSITORY_ATTRIBUTE);
            // A missing attribute, or one holding some other kind of object, is replaced by a new
            // repository.
            if (!(rval instanceof CitationRepositoryInterface))
            {
                rval = new RRBasedCitationRepository(session, MultiReposMgr.getMultiReposMgr(session));
                session.setAttribute(REPOSITORY_ATTRIBUTE, rval);
            }
            return (CitationRepositoryInterface) rval;
        }
    }

    public static CitationEntryInterface getEntry(CitationUrl url, SessionScopeManager session)
        throws CitationRepositoryException
    {
        return getRepository(session).getEntry(url);
    }

    public static CitationFileInterface getFile(CitationUrl url, SessionScopeManager session)
        throws CitationRepositoryException
    {
        return getRepository(session).getFile(url);
    }

    /** The existing folder at the URL. */
    public static CitationDirectoryInterface getDirectory(CitationUrl url, SessionScopeManager session)
        throws CitationRepositoryException
    {
        // false: a missing folder is not made here.
        return getRepository(session).getDirectory(url, false);
    }

    /** The folder at the URL, made when missing. */
    public static CitationDirectoryInterface createDirectory(CitationUrl url, SessionScopeManager session)
        throws CitationRepositoryException
    {
        // true: a missing folder is made.
        return getRepository(session).getDirectory(url, true);
    }

    /**
     * Turns on or off the check, made while migrating reports, that a report read from the
     * repository is not empty (an empty one then fails to open instead of reading as nothing).
     * @return whether the check was on before
     */
    public static boolean migration_set0ByteReportDetector(boolean on)
    {
        // Makes the read and the set one step for callers of this method.
        synchronized (AdapterFactory.class)
        {
            // The old value is returned so a caller can put it back when the migration is done.
            boolean rval = RRBasedCitationFile.EXCEPTION_IF_EMPTY_INPUT_STREAM;
            RRBasedCitationFile.EXCEPTION_IF_EMPTY_INPUT_STREAM = on;
            return rval;
        }
    }
}
