/*
 * Redirects a portal request to the viewer URL stored in the session map, keyed by the URL-encoded
 * id parameter. Unless HOST_APPLICATION names the portal, SSO parameters are appended, and a
 * successful lookup marks the session as logged on. Any other outcome yields a 404.
 */
package com.ralnoro.bi.dashboard.portal.services.client.impl;

import com.ralnoro.bi.dashboard.common.HostApplication;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This servlet is responsible for re-directing requests to the viewer from the portal.
 * It looks up the "real" url in the session and, outside portlet mode, appends the
 * SSO parameters.
 */
public class PortalViewerServlet extends HttpServlet 
{
    private static final long serialVersionUID = 1L;
    /**
     * The session attribute name is prefixed with the class name, and it is set to TRUE only when
     * a viewer URL is found.
     */
    private static final String LOGGED_ON = PortalViewerServlet.class.getName() + ".LOGGED_ON";
    
    public PortalViewerServlet() {
        super();
    }

    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
    {
        String id = request.getParameter("id");       
        // Without an id the method only logs and returns, sending neither a redirect nor an error
        // status.
        if (id == null)
        {
            System.err.println(this.getClass() + ": missing viewer id");
            return;
        }
        boolean isPortletMode = false;
        
        String hostApp = request.getParameter("HOST_APPLICATION");
        if (hostApp != null && HostApplication.PORTAL.equals(hostApp))
            isPortletMode = true;
        
        String redirectUrl = null;
       
        HttpSession session = request.getSession();
        Map<String,String> viewerUrlMap = (Map<String,String>)session.getAttribute(PortalProxyKeys.VIEWERURL_MAPKEY);
        if (viewerUrlMap != null) {
            try {
                // Map keys are encoded ids, so an id of "a b" is looked up as "a+b".
                String encodedId = URLEncoder.encode(id, "UTF-8");
                String viewerUrl = viewerUrlMap.get(encodedId);
                if (viewerUrl != null)
                {
                    StringBuffer sb = new StringBuffer();
                    sb.append(viewerUrl);
                    
                    // In portlet mode the stored URL is used as it is, with no SSO parameters
                    // added.
                    if (!isPortletMode)
                    {
                        String ssoParams = new PortalSSOUtil().addSSOParams(request);
                        sb.append(ssoParams);
                    }
                    
                    redirectUrl = sb.toString();
                    session.setAttribute(LOGGED_ON, java.lang.Boolean.TRUE);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        
        if (redirectUrl != null)
           response.sendRedirect(redirectUrl);
        else
        {
            System.err.println(this.getClass() + ": could not locate viewer for: " + id);
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
    }
}
