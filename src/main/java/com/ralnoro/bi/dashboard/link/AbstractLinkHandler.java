package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Base of the link handlers: keeps the handler's definition, and tells whether a user holds a
 * permission on the metadata object a link points to.
 */
public abstract class AbstractLinkHandler implements LinkHandler
{
    /**
     * One logger shared by every handler subclass, so messages carry this class's name.
     */
    private static Logger logger = Logger.getLogger(AbstractLinkHandler.class);

    protected LinkHandlerDefinition linkHandlerDefinition;

    public void setLinkHandlerDefinition(LinkHandlerDefinition linkHandlerDefinition)
    {
        this.linkHandlerDefinition = linkHandlerDefinition;
    }

    /** By default a link takes no parameters. */
    public boolean supportsParameters()
    {
        return false;
    }

    /**
     * @param ctx the user's context
     * @param path the object's path URL ("SBIP://..."), or its path below the metadata server
     * @param permission the permission, e.g. "ReadMetadata"
     * @return whether the object exists for the user and the user holds the permission on it
     */
    protected boolean hasAccess(DashboardContext ctx, String path, String permission)
    {
        // A missing context or path means no access rather than an exception, so callers can test
        // the result directly.
        if (ctx == null || path == null)
            return false;
        try
        {
            UserContextInterface uc = ctx.getUserContext();
            if (uc == null)
                return false;
            AppConfig config = AppConfig.getInstance();
            RepositoryInterface repository = uc.getRepository(config.getRepository());
            if (repository == null)
                return false;
            String url = path.startsWith("SBIP:") ? path
                    : "SBIP://" + config.getMetaserver() + (path.startsWith("/") ? "" : "/") + path;
            MetadataInterface mi = repository.getObjectByPath(new PathUrl(url));
            // A missing object and a missing permission both give false.
            return mi != null && mi.isAuthorized(permission);
        }
        catch (Exception e)
        {
            // Any failure in the lookup counts as no access and is logged only at debug level.
            logger.debug("No access to " + path + ": " + e.getMessage());
            return false;
        }
    }
}
