/*
 * Builds a render context as an anonymous class that captures the session, metadata service, query
 * connector and a read-only copy of the image loaders, and its getters return them unchanged.
 */
package com.ralnoro.report.render;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Makes render contexts.
 */
public final class RenderContextFactory
{
    /**
     * Not instantiable; contexts come only from the static method.
     */
    private RenderContextFactory()
    {
    }

    /**
     * @param imageLoaders image loaders by protocol; copied, and null means none
     * @throws IllegalArgumentException if the session is null
     */
    public static RenderContextInterface getContext(final SessionContextInterface sessionContext,
                                                    final IntelligentQueryMetadataServiceInterface metadataService,
                                                    final QueryConnectorInterface queryConnector,
                                                    Map imageLoaders)
    {
        // Only the session is required; the metadata service and the query connector may be null
        // and are handed back as given.
        if (sessionContext == null)
        {
            throw new IllegalArgumentException("A render context needs a session");
        }
        // Copying means later changes to the caller's map do not reach the context, and the
        // wrapper stops users of getImageLoaders from changing it; a null map becomes an empty
        // one, so getImageLoaders never returns null.
        final Map loaders = Collections.unmodifiableMap(
            imageLoaders == null ? new HashMap() : new HashMap(imageLoaders));
        return new RenderContextInterface()
        {
            public SessionContextInterface getSessionContext()
            {
                return sessionContext;
            }

            public IntelligentQueryMetadataServiceInterface getMetadataService()
            {
                return metadataService;
            }

            public QueryConnectorInterface getQueryConnector()
            {
                return queryConnector;
            }

            public Map getImageLoaders()
            {
                return loaders;
            }
        };
    }
}
