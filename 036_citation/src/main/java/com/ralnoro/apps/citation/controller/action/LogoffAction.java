/*
 * Logs a user off and sends the browser on. doPerform builds the URL of the /Logoff page first,
 * while the session's credential and locale can still be read. It then removes the security
 * context from the session. If the user is logged on and not already logging off, it also removes
 * the logon form and times a logoff through the session scope manager. When the URL is not null
 * and the useWipLogoffPage property allows it, the response is redirected and null is returned;
 * otherwise the logon_wip forward is used.
 */
package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.WIPIntegration;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class LogoffAction extends CitationAction
{
    private static final boolean USE_WIP_LOGOFF_PAGE =
        PropertyHelper.getPropertyAsBool("wrs.logoffAction.useWipLogoffPage", true);

    public ActionForward doPerform(ActionMapping mapping, ActionForm form,
                                   ActionErrors inOutputErrors, Log log,
                                   HttpServletRequest request, HttpServletResponse response)
                                    throws IOException, ServletException
    {
        SessionScopeManager smgr =
            SessionScopeManager.getSessionScopeManager(request);
        ActionForward actionForward = mapping.findForward("logon_wip");
        String logoffServletRedirectUrl =
                 buildLogoffServletRedirectUrl(smgr, request, response);
        WIPIntegration.removeSecurityContextFromSession(smgr);
        // This check skips the logoff work for a session that is not logged on or is already
        // logging off, while the security context above is removed in every case.
        if (smgr.isLoggedOnAndNotLoggingOff())
        {
            int sessionNum = smgr.getSessionNum();
            long startTime = System.currentTimeMillis();
            if (smgr.getLogonCredential() != null && log.willLog(20000))
                log.log(20000, "LogoffAction: User '" +
                        smgr.getLogonCredential().getName()  + "' logging off (session #" + sessionNum + ")") ;            
            request.getSession().removeAttribute("logonForm");
            smgr.logoffInSeperateThread();
            long timeToProcess = System.currentTimeMillis() - startTime;
            // the session is being logged off, so use a log that is not session-specific
            log = SessionScopeManager.getLogWOSession(this) ;
            if (log.willLog(20000))
                log.log(20000, "Logoff complete (session #" + sessionNum + ") " + timeToProcess + " msec.");            
            // A logoff measured at more than 2000 ms, for example 2500 ms on session 7, writes a
            // localized message at level 30000 carrying the session number and the elapsed
            // milliseconds.
            if (timeToProcess > 2000)
            {
                log.log(30000, L10N.getL10N(smgr).processFormat(
                                       "wrs.controller.action.errorLogOffAction.fmt.txt",
                                          Integer.toString(sessionNum),
                                          Long.toString(timeToProcess))) ;
            }
        }
    	// redirect to the WIP logoff page
    	if (logoffServletRedirectUrl != null && USE_WIP_LOGOFF_PAGE)
    	{
    	    // A null ActionForward tells Struts that the response has already been handled by the
    	    // redirect, so no forward is processed.
    	    actionForward = null;
    	    response.sendRedirect(logoffServletRedirectUrl);
    	}
        return actionForward;
    }

    private String buildLogoffServletRedirectUrl(SessionScopeManager smgr,
                                                 HttpServletRequest request,
                                                 HttpServletResponse response)
    {
        StringBuilder buf = new StringBuilder();
        try
        {
            // For example, context path /citation, remote session ID abc and locale en_US give
            // /citation/Logoff?saspfs_sessionid=abc&_locale=en_US. An empty session ID leaves out
            // that parameter together with its trailing ampersand.
            buf.append(request.getContextPath()).append("/Logoff?");
            String remoteSessionId = smgr.getLogonCredential().getBipSessionId();
            if (CommonUtils.isNotEmpty(remoteSessionId))
                buf.append("saspfs_sessionid").append("=").
                    append(remoteSessionId).append("&");
            String localeStr = smgr.getLocale().toString();
            buf.append("_locale=").append(localeStr);
        }
        catch (RuntimeException e)
        {
            // a failure here should not stop the user from logging off
            smgr.getLog(this).log(30000, e);
        }
        // If a runtime exception stops the build partway, the text appended before it is still
        // encoded and returned. A null credential, for example, yields just /citation/Logoff?, so
        // the redirect still takes place.
        return response.encodeRedirectURL(buf.toString());
    }
} // class LogoffAction
