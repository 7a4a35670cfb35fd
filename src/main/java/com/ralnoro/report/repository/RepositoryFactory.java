package com.ralnoro.report.repository;

import com.ralnoro.scheduler.model.SchedulingDeleteHelperInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Opens the report repositories of a session's user. A report repository name is the name of a
 * metadata repository, optionally qualified by its type as "METASERVER.name".
 */
public class RepositoryFactory
{
    /**
     * Only this exact, case-sensitive prefix is stripped.
     */
    private static final String METASERVER_PREFIX = "METASERVER.";

    /* Removes the scheduler's jobs of deleted repository objects; set once at startup. */
    private static SchedulingDeleteHelperInterface schedulingDeleteHelper;

    private final SessionContextInterface sessionContext;

    /**
     * Static, so one helper serves every factory and session.
     */
    public static synchronized void setSchedulingDeleteHelper(SchedulingDeleteHelperInterface helper)
    {
        schedulingDeleteHelper = helper;
    }

    public RepositoryFactory(SessionContextInterface sessionContext)
    {
        this.sessionContext = sessionContext;
    }

    /**
     * @return the report repository of that name, or null when the user has no such metadata
     *         repository
     */
    public Repository getReportRepository(String name) throws RepositoryException
    {
        if (name == null)
            return null;
        // For example, "METASERVER.sales" and "sales" both look up the metadata repository
        // "sales".
        String repositoryName = name.startsWith(METASERVER_PREFIX) ? name.substring(METASERVER_PREFIX.length()) : name;
        RepositoryInterface ri;
        try
        {
            UserContextInterface user = sessionContext.getUserContext();
            // A session without a user context has no repositories, which is reported as null
            // rather than as an error.
            ri = (user == null) ? null : user.getRepository(repositoryName);
        }
        catch (Exception e)
        {
            // Any lookup failure is wrapped, with the name as given (prefix included) as the
            // message.
            throw new RepositoryException(name, e);
        }
        // Each call makes a new OMRRepository; nothing is cached here.
        return (ri == null) ? null : new OMRRepository(new OMRID(ri));
    }

    /**
     * @return the report repository of the metadata repository the location is in, or null when
     *         the user has no such metadata repository
     */
    public Repository getReportRepository(PathUrl location) throws RepositoryException
    {
        return (location == null) ? null : getReportRepository(location.getRepository());
    }
}
