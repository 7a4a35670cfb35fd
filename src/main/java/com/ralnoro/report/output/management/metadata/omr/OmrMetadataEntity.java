package com.ralnoro.report.output.management.metadata.omr;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.report.repository.RepositoryNotFoundException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * An item of the metadata server, reached through the session that reads it.
 */
public class OmrMetadataEntity implements MetadataEntityInterface
{
    private final SessionContextInterface _sessionContext;
    private final String _entityKey;

    /**
     * @throws IllegalStateException if the session or key is missing (the callers' contract)
     */
    public OmrMetadataEntity(SessionContextInterface sessionContext, String entityKey)
    {
        // A blank key counts as missing. The key is stored trimmed, so " k " and "k" name the same
        // item.
        if (sessionContext == null || entityKey == null || entityKey.trim().length() == 0)
        {
            throw new IllegalStateException("A metadata entity needs a session and an entity key");
        }
        _sessionContext = sessionContext;
        _entityKey = entityKey.trim();
    }

    /**
     * The item at the path, as the session's user finds it through the information service.
     *
     * @throws IllegalStateException if the session or path is missing or nothing is at the path
     */
    public OmrMetadataEntity(SessionContextInterface sessionContext, PathUrl path)
    {
        // The path is looked up before the other constructor checks the key, so an unfound path
        // throws from entityKeyAt.
        this(sessionContext, entityKeyAt(sessionContext, path));
    }

    private static String entityKeyAt(SessionContextInterface sessionContext, PathUrl path)
    {
        if (sessionContext == null || path == null)
        {
            throw new IllegalStateException("A metadata entity needs a session and a path");
        }
        try
        {
            MetadataInterface item = WIPBeans.getLocalInformationService().getObjectByPath(sessionContext.getUserContext(), path);
            if (item == null)
            {
                throw new IllegalStateException("No metadata entity is at " + path);
            }
            return item.getEntityKey();
        }
        catch (IllegalStateException e)
        {
            // Rethrown unchanged so the "nothing at the path" message is not wrapped as a lookup
            // failure.
            throw e;
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot find the metadata entity at " + path, e);
        }
    }

    public String getEntityKey()
    {
        return _entityKey;
    }

    public SessionContextInterface getSessionContext()
    {
        return _sessionContext;
    }

    /**
     * The item as an entry of its report repository, through which its content and caches are
     * read and written.
     *
     * @throws RepositoryException if the item is not in the session's metadata server
     */
    public EntryInterface getEntry() throws RepositoryException
    {
        try
        {
            // Fetched through the user's server on every call; neither the item nor its entry is
            // cached.
            MetadataInterface item = _sessionContext.getUserContext().getAuthServer().fetch(_entityKey);
            if (item == null)
            {
                throw new RepositoryNotFoundException(_entityKey);
            }
            PathUrl path = item.getPathUrl();
            // The repository is chosen by the item's path, and the entry is read at that same
            // path.
            Repository repository = new RepositoryFactory(_sessionContext).getReportRepository(path);
            if (repository == null)
            {
                throw new RepositoryNotFoundException(String.valueOf(path));
            }
            return repository.getEntry(path);
        }
        catch (RepositoryException e)
        {
            // RepositoryExceptions pass unchanged; any other failure is wrapped with the entity
            // key.
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(_entityKey, e);
        }
    }

    public String toString()
    {
        return "OmrMetadataEntity[" + _entityKey + "]";
    }
}
