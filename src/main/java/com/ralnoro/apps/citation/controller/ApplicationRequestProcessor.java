package com.ralnoro.apps.citation.controller;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.WorkRequest;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.config.ForwardConfig;

/**
 * The application's Struts request processor: the locale Struts uses for a request is the user's
 * locale (kept by the session's {@link SessionScopeManager}) rather than the browser's, so pages
 * and messages follow the user's preference. The actions that answer a request themselves (the
 * unsaved-changes check, the keep-alive query, the e-mail copy: they write the response and close
 * it) still name a forward ("checked", "processed"); a response already committed is not forwarded.
 * The messages of a request redirected (the viewer's forward after an open) are kept in the session,
 * where the page redirected to shows them once.
 */
public class ApplicationRequestProcessor extends RequestProcessor {

    @Override
    protected void processLocale(HttpServletRequest request, HttpServletResponse response) {
        // When the controller's locale setting is off, no locale is stored at all, as in the base
        // processor.
        if (!moduleConfig.getControllerConfig().getLocale()) {
            return;
        }
        // This creates a session when there is none, so the getLocale call below always finds a
        // session.
        HttpSession session = request.getSession();
        Locale locale = getLocale(request);
        // The attribute is set only when the locale differs, so an unchanged locale is not
        // rewritten into the session on every request.
        if (locale != null && !locale.equals(session.getAttribute(Globals.LOCALE_KEY))) {
            session.setAttribute(Globals.LOCALE_KEY, locale);
        }
    }

    /**
     * The request the logon goes on to with the key ("wrsId") of the work the security filter
     * kept from the request that led to the logon (its path and parameters) fills its form from
     * the parameters kept, when its path is the one kept; the work is then done.
     */
    @Override
    protected void processPopulate(HttpServletRequest request, HttpServletResponse response, ActionForm form,
        ActionMapping mapping) throws ServletException {
        // Only the presence of wrsId matters. The pending work is taken from the session, not
        // looked up by the parameter's value.
        WorkRequest work = request.getParameter("wrsId") == null ? null
            : SessionScopeManager.getSessionScopeManager(request).getWorkRequestOrNull();
        // A work that kept parameters is expected to have kept its path too. The kept parameters
        // are used only on the very path they were kept for.
        if (work == null || work.getDeferredRequestParameters() == null
            || !work.getDeferredRequestPath().equals(request.getServletPath())) {
            super.processPopulate(request, response, form, mapping);
            return;
        }
        WorkBasedServletRequest deferred = new WorkBasedServletRequest(request, work.getDeferredRequestParameters());
        // The work is reset before the form is filled. The deferred request already holds its own
        // map of the kept parameters.
        work.reset();
        super.processPopulate(deferred, response, form, mapping);
    }

    @Override
    protected void processForwardConfig(HttpServletRequest request, HttpServletResponse response, ForwardConfig forward)
        throws IOException, ServletException {
        // Forwarding after the response is committed would throw IllegalStateException. The action
        // has already written the answer.
        if (forward != null && response.isCommitted()) {
            return;
        }
        // A redirect starts a new request, and request attributes do not survive it. The errors
        // are therefore copied into the session.
        if (forward != null && forward.getRedirect() && request.getAttribute(Globals.ERROR_KEY) != null) {
            request.getSession().setAttribute(Globals.ERROR_KEY, request.getAttribute(Globals.ERROR_KEY));
        }
        super.processForwardConfig(request, response, forward);
    }

    /**
     * @return the user's locale of the session: the one its session manager holds, else the one
     * Struts keeps in it, else the server's default
     */
    public static Locale getLocale(HttpSession session) {
        if (session == null) {
            return Locale.getDefault();
        }
        Object ssm;
        Object strutsLocale;
        // Reading attributes of an invalidated session throws IllegalStateException. Both reads
        // share one try, so such a session yields the default locale.
        try {
            ssm = session.getAttribute(SessionScopeManager.SESSION_ATTRIBUTE);
            strutsLocale = session.getAttribute(Globals.LOCALE_KEY);
        } catch (IllegalStateException invalidated) {
            return Locale.getDefault();
        }
        // The session manager wins over the Struts attribute; processLocale copies this result
        // into that attribute.
        if (ssm instanceof SessionScopeManager) {
            return ((SessionScopeManager) ssm).getLocale();
        }
        return strutsLocale instanceof Locale ? (Locale) strutsLocale : Locale.getDefault();
    }

    /**
     * @return the user's locale for the request: that of its session when there is one, else
     * the browser's preferred locale
     */
    public static Locale getLocale(HttpServletRequest request) {
        // getSession(false) never creates a session just to find a locale.
        HttpSession session = request.getSession(false);
        if (session != null) {
            return getLocale(session);
        }
        Locale locale = request.getLocale();
        return locale != null ? locale : Locale.getDefault();
    }
}
