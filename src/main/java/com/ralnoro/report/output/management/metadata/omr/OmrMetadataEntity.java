package com.ralnoro.report.output.management.metadata.omr;

import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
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
