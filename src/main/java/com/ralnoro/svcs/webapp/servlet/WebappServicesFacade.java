package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.framework.commons.resolvers.UserResolverInterface;
import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The platform services of a web application, reached through the deployed user and session
 * services. The user of a request is logged on once per HTTP session through the user service,
 * with the user name and password of the request's HTTP Basic authorization, and given a session
 * context of the session service (none while the service is quiesced); both are kept in the
 * HTTP session, with the user's resolver, whose key is the session context's.
 */
public class WebappServicesFacade implements WebappServicesFacadeInterface {

    /** HTTP session attribute holding the logged-on user. */
    public static final String USER = UserContextInterface.class.getName();

    /** HTTP session attribute holding the user's session context. */
    public static final String SESSION = "com.ralnoro.services.session.remote.SessionContextInterface";

    private UserServiceInterface userService;
    private SessionServiceInterface sessionService;
    private String domain;

    public void setUserService(UserServiceInterface userService) {
        this.userService = userService;
    }

    public void setSessionService(SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }

    /** The authentication domain of the logons (the user service's own when not set). */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public SessionServiceInterface getSessionService() throws SASServicesException {
        // A null session service means none was injected.
        if (sessionService == null) {
            throw new SASServicesException("No session service is deployed.");
        }
        return sessionService;
    }

    public UserContextInterface getUserContext(HttpServletRequest request)
            throws SASServicesException, ServiceException {
        HttpSession session = request.getSession();
        // Once a user is in the session, later requests return it without reading their
        // Authorization header.
        Object user = session.getAttribute(USER);
        if (user instanceof UserContextInterface) {
            return (UserContextInterface) user;
        }
        String[] credentials = credentials(request);
        // No Basic header, or a decoded pair without ':', means no logon; nothing is stored in the
        // session.
        if (credentials == null) {
            throw new ServiceException("No user is logged on.");
        }
        try {
            // A null domain leaves the choice of domain to the user service.
            UserContextInterface logon = userService.newUser(credentials[0], credentials[1], domain);
            // The user is stored before the session context is requested. If the session service
            // is quiesced, the user stays logged on, and later requests return at the check above
            // without asking for a session context again.
            session.setAttribute(USER, logon);
            SessionContextInterface context;
            try {
                context = getSessionService().newSessionContext(logon);
            } catch (InitializationException quiesced) {
                // a quiesced session service opens no session: the user goes on without one
                return logon;
            }
            // The key is copied into a final local, so the resolver keeps returning the key from
            // logon time.
            final String key = context.getEntityKey();
            session.setAttribute(SESSION, context);
            session.setAttribute(FrameworkHelper.USER_RESOLVER, new UserResolverInterface() {
                public String getUserKey() {
                    return key;
                }
            });
            return logon;
        } catch (RemoteException e) {
            // A RemoteException from newUser, newSessionContext or getEntityKey is wrapped. If it
            // comes after the user was stored, the user stays in the session.
            throw new SASServicesException(e);
        }
    }

    public SessionContextInterface getSessionContext(String sessionKey)
            throws SASServicesException, RemoteException {
        return getSessionService().getSessionContext(sessionKey);
    }

    public String getSessionEntityKey(HttpServletRequest request)
            throws SASServicesException, RemoteException {
        // Null when the session has no context, as after a logon while the session service was
        // quiesced. getSession() creates a session if there is none.
        Object context = request.getSession().getAttribute(SESSION);
        return context instanceof SessionContextInterface
            ? ((SessionContextInterface) context).getEntityKey() : null;
    }

    /** The user name and password of the request's Basic authorization, or null. */
    private static String[] credentials(HttpServletRequest request) {
        String header = request.getHeader("Authorization");
        // The scheme is matched ignoring case, so "basic " is accepted too.
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        // Text that is not Base64 makes decode throw IllegalArgumentException, which is not caught
        // here.
        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        // The pair is split at the first ':' only, so "user:pa:ss" gives the user "user" and the
        // password "pa:ss".
        int colon = pair.indexOf(':');
        return colon < 0 ? null : new String[] { pair.substring(0, colon), pair.substring(colon + 1) };
    }
}
