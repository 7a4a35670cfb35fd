package com.ralnoro.bi.dashboard.portal.services.client.impl;

/**
 * Session keys shared by the portal proxy and the viewer servlet.
 */
public final class PortalProxyKeys
{
    /**
     * The session attribute holding the map of viewer ids (URL-encoded) to the viewer URLs the
     * portal viewer servlet redirects to.
     */
    public static final String VIEWERURL_MAPKEY = PortalProxyKeys.class.getName() + ".VIEWERURL_MAP";

    /**
     * Holds only constants, so the private constructor stops anyone creating an instance.
     */
    private PortalProxyKeys()
    {
    }
}
