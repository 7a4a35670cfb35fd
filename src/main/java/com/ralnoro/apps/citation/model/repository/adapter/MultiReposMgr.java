package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The report repositories a session reaches, one per metadata repository named in its URLs,
 * opened once through the session's platform session and kept until
 * {@link #clearLowLevelReposCache()}. One manager per session, kept in the session.
 */
public class MultiReposMgr
{
    /**
     * The class name keys the manager among the session attributes, so each session holds at most
     * one manager under it.
     */
    private static final String SESSION_KEY = MultiReposMgr.class.getName();

    private final SessionScopeManager _session;
    private final Map<String, Repository> _repositories = new HashMap<String, Repository>();

    private MultiReposMgr(SessionScopeManager session)
    {
        _session = session;
    }

    /** The session's manager, made on first use. */
    public static MultiReposMgr getMultiReposMgr(SessionScopeManager session)
    {
        // Holding the session's repository lock over both the lookup and the store stops two
        // requests of one session from each making a manager, with one replacing the other.
        synchronized (session.getLocks().getRepositoryLock())
        {
            MultiReposMgr rval = (MultiReposMgr) session.getAttribute(SESSION_KEY);
            if (rval == null)
            {
                rval = new MultiReposMgr(session);
                session.setAttribute(SESSION_KEY, rval);
            }
            return rval;
        }
    }

    /**
     * The report repository holding the URL's entry.
     * @throws CitationRepositoryException code 3 when the user has no such repository, 2 when it could not be opened
     */
    public Repository getReportRepository(CitationUrl url) throws CitationRepositoryException
    {
        String name = url.getRepositoryName();
        // The map stays locked while a repository is opened, so each name is opened at most once
        // per session. Other lookups of the session wait until the open finishes.
        synchronized (_repositories)
        {
            Repository rval = _repositories.get(name);
            if (rval == null)
            {
                SessionContextInterface sessionContext = _session.getSessionContext();
                // Nothing is cached on failure, so the next call tries again. Failures are a
                // missing platform session, an open that throws, or no repository of that name.
                if (sessionContext == null)
                {
                    throw new CitationRepositoryException(2, "no platform session to open repository " + name);
                }
                try
                {
                    rval = new RepositoryFactory(sessionContext).getReportRepository(name);
                }
                catch (RepositoryException e)
                {
                    throw new CitationRepositoryException(2, e, "cannot open repository " + name);
                }
                if (rval == null)
                {
                    throw new CitationRepositoryException(3, "no repository " + name + " for " + url.toUrlStr());
                }
                _repositories.put(name, rval);
            }
            return rval;
        }
    }

    /** The metadata repository behind the URL's report repository. */
    public OMIRepositoryInterface getInfoServiceRepository(CitationUrl url) throws CitationRepositoryException
    {
        Repository repos = getReportRepository(url);
        try
        {
            // A metadata object that is not an OMIRepositoryInterface gets code 2, the same code
            // as metadata that cannot be reached.
            return (OMIRepositoryInterface) repos.getMetadataObject();
        }
        catch (RepositoryException e)
        {
            throw new CitationRepositoryException(2, e, "cannot reach the metadata of repository " + repos.getName());
        }
        catch (ClassCastException e)
        {
            throw new CitationRepositoryException(2, e, "repository " + repos.getName() + " is not kept in metadata");
        }
    }

    /** Forgets the opened repositories, so that the next use opens them again. */
    public void clearLowLevelReposCache()
    {
        synchronized (_repositories)
        {
            _repositories.clear();
        }
    }
}
