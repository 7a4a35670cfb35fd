package com.ralnoro.report.output.management.metadata.omr;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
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

    public String toString()
    {
        return "OmrMetadataEntity[" + _entityKey + "]";
    }
}
