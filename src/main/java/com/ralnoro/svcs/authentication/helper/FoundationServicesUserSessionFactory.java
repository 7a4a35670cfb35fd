package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Finds the session and user context of the local services for the request the current thread
 * serves: the logon stores the session context in the HTTP session under the name of
 * {@link SessionContextInterface}.
 */
public class FoundationServicesUserSessionFactory implements UserSessionFactory {

    /** The HTTP session attribute the logon stores the session context under. */
    public static final String SESSION_CONTEXT_ATTRIBUTE = SessionContextInterface.class.getName();

    /**
     * @return the session context of the current request's user, or null outside a request or
     *         when the user has none
     */
    public SessionContextInterface getLocalSession() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // Outside a servlet request, on a background thread for example, there are no servlet
        // attributes. The instanceof check also covers null.
        if (!(attributes instanceof ServletRequestAttributes)) {
            return null;
        }
        // With false, looking up never creates an HTTP session for a request that has none.
        HttpSession session = ((ServletRequestAttributes) attributes).getRequest().getSession(false);
        Object context = session == null ? null : session.getAttribute(SESSION_CONTEXT_ATTRIBUTE);
        // An attribute of any other type under this name is treated as if there were no session.
        return context instanceof SessionContextInterface ? (SessionContextInterface) context : null;
    }

    /**
     * @return the user context of the current request's user
     * @throws IllegalStateException when the user has no session context or it cannot be read
     */
    public UserContextInterface getLocalUser() {
        SessionContextInterface session = getLocalSession();
        if (session == null) {
            throw new IllegalStateException("The current request has no logged-on user session");
        }
        try {
            // The checked RemoteException is wrapped as unchecked, with its cause kept, so callers
            // of the interface need not declare it.
            return session.getUserContext();
        } catch (RemoteException e) {
            throw new IllegalStateException("The user context cannot be read", e);
        }
    }
}
