/*
 * Main filter for the application's requests. For requests without the SkipWipFilters attribute,
 * it configures the session's SessionScopeManager if no one is logged on yet. It then publishes
 * the manager to the thread through SessionBean and passes the request to a RenderLockFilter,
 * which continues the chain. The thread-local is cleared afterwards. Requests with the skip flag
 * go straight down the chain, and URIs ending in the logoff URI are reported to the base class as
 * not to be filtered.
 */
package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManagerHelper;
import com.ralnoro.framework.webapp.servlet.OncePerRequestFilter;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * <p>
 * Coordinates all the filters for the application
 */
public class SessionFilter extends OncePerRequestFilter {

    /**
     * The URI suffix that excludes a request; setLogoffUri can change it, and null turns the
     * exclusion off.
     */
    private String _logoffUri = "/Logoff";
    /**
     * One instance is shared by all requests. Its init is never called here; it reads its own
     * configuration on its first doFilter.
     */
    private RenderLockFilter _renderLockFilter = new RenderLockFilter();

    public SessionFilter() {
        super();
    }

    @Override
    public void onDoFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException {
        Object skipFlag = request.getAttribute("SkipWipFilters");
        if (skipFlag == null) {
            try {
                ensureSsmEstablished(request);
                SessionBean.initThreadLocals(request);
                _renderLockFilter.doFilter(request, response, chain);
            } finally {
                // Clears the thread-local even when the chain throws, so a pooled thread does not
                // carry this session's manager into a later request.
                SessionBean.clearThreadLocals();
            }
        } else {
            chain.doFilter(request, response);
        }
    }

    @Override
    protected boolean shouldNotFilter(ServletRequest request) {
        Object skipFlag = request.getAttribute("SkipWipFilters");
        if (skipFlag != null) {
            return false;
        }
        String uri = ((HttpServletRequest) request).getRequestURI();
        return _logoffUri != null && uri.endsWith(_logoffUri);
    }

    /**
     * Does nothing for non-HTTP requests or when the manager reports a logged-on user. Otherwise
     * it gathers the security context and the remote and local session contexts and hands them to
     * SessionScopeManagerHelper.configureSSM.
     */
    private void ensureSsmEstablished(ServletRequest request) {
        if (!(request instanceof HttpServletRequest)) {
            return;
        }
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(httpRequest);
        if (ssm.isLoggedOn()) {
            return;
        }
        
        Logger log = Logger.getLogger(this.getClass());

        SecurityContext securityContext = SecurityContextHolder.getSecurityContext();
        // getSession() with no argument creates a session if the request has none.
        HttpSession httpSession = httpRequest.getSession();

        SessionContextInterface remoteSession =
            (SessionContextInterface) httpSession.getAttribute("com.ralnoro.services.session.remote.SessionContextInterface");
        String remoteSessionKey = (String) httpSession.getAttribute("saspfs_sessionid");
        // The remote user, user id, user name, session key and local user are read only for the
        // log message below; they are not passed to configureSSM.
        UserContextInterface remoteUser =
            (UserContextInterface) httpSession.getAttribute("sasRemote.UserContext_s");
        String remoteUserId = (String) httpSession.getAttribute("sas.framework.userid");
        String remoteUserName = (String) httpSession.getAttribute("sas.framework.user.name");

        SessionContextInterface localSession =
            (SessionContextInterface) httpSession.getAttribute("com.ralnoro.services.session.SessionContextInterface");
        UserContextInterface localUser = (UserContextInterface) httpSession.getAttribute("sasUserContext_s");
        
        // The message is built only when INFO is enabled, which avoids the string work otherwise.
        if (log.isInfoEnabled())
        {
        	StringBuilder msg = new StringBuilder(300);
        	msg.append("\n\t remote session:   ").append(remoteSession);
        	// the session key itself is not logged, only whether it is present
        	msg.append("\n\t remoteSessionKey: ").append(remoteSessionKey == null ? null : "***");
        	msg.append("\n\t remoteUser:       ").append(remoteUser);
        	msg.append("\n\t remoteUserId:     ").append(remoteUserId);
        	msg.append("\n\t remoteUserName:   ").append(remoteUserName);
        	
        	msg.append("\n\t localSession:     ").append(localSession);
        	msg.append("\n\t localUser:        ").append(localUser);

        	log.info(msg);
        }

        SessionScopeManagerHelper.configureSSM(
                ssm, 
                securityContext,
                remoteSession, 
                localSession);
    }

    public void setLogoffUri(String logoffUri) {
        _logoffUri = logoffUri;
    }
}
