package com.ralnoro.bi.dashboard.portal.services.client.impl;

import com.ralnoro.servlet.util.BaseUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * Single sign-on for viewers opened from the portal: the viewer joins the portal's platform
 * session through the root session parameters the portal passed with the request.
 */
public class PortalSSOUtil
{
    /**
     * @return the root session parameters of the request as query text to append to a viewer URL
     *         that already has a query ("&amp;name=value..."), or "" when the request has none
     */
    public String addSSOParams(HttpServletRequest request)
    {
        // The result is appended unchanged, so the viewer URL must already carry a query for the
        // leading "&" to be valid.
        return BaseUtil.getRemoteSessionParameters(request, false);
    }
}
