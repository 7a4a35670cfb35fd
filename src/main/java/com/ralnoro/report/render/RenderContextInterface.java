package com.ralnoro.report.render;

import java.util.Map;

import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * What rendering a report away from a viewer needs: the session it runs in, the query metadata
 * service and connector that fetch its data, and the image loaders by the protocol they handle.
 */
public interface RenderContextInterface
{
    /**
     * Never null from RenderContextFactory, which refuses a null session.
     */
    SessionContextInterface getSessionContext();

    /**
     * RenderContextFactory passes this and the connector on unchecked, so either may be null.
     */
    IntelligentQueryMetadataServiceInterface getMetadataService();

    QueryConnectorInterface getQueryConnector();

    /** @return the image loaders, keyed by protocol; never null */
    Map getImageLoaders();
}
