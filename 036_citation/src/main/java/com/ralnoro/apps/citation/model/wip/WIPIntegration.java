package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;

import javax.servlet.http.HttpSession;

/** This class contains some miscellaneous snippets, to allow focused refactoring across various classes and packages */
public class WIPIntegration {

    /** This is called to ensure any remaining WAF context is not carried into a subsequent web-connection (Where
    * we will be creating new context info).
    */
    public static void removeSecurityContextFromSession(SessionScopeManager smgr) {
        try {
            if (smgr != null) {
                HttpSession httpSession = smgr.getHttpSession();
                if (httpSession != null) {
                    // Drops the stored security attribute from the HTTP session so the next
                    // connection builds fresh context.
                    httpSession.removeAttribute("waf_security");    // TODO get this constant somehow
                }
            }
            SecurityContext oldContext = SecurityContextHolder.getSecurityContext();
            if (oldContext != null) {
                // The thread-bound security context is cleared as well, since the thread may serve
                // another request.
                SecurityContextHolder.setSecurityContext(null);
            }
        }
        catch (RuntimeException e) {
            Log log = LogHelper.getLog(WIPIntegration.class);
            log.log(30000, e);
        }
    }
    

    /** Whether the platform services are raised bound to the remote web infrastructure platform
    * (property wrs.wip.useWIPIntegration, true by default) rather than locally only.
    */
    public static boolean useWIPIntegration() {
        return PropertyHelper.getPropertyAsBool("wrs.wip.useWIPIntegration", true);
    }

}
