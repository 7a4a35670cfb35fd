package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.rmi.RemoteException;

/**
 * Makes the security context of a platform session: the session's key and the name of its user,
 * so that calls to the platform's services made for the session carry who makes them.
 */
public final class SecurityContextFactory {

    private SecurityContextFactory() {
    }

    /**
     * @throws ServiceException when the session has no key
     */
    public static SecurityContext newSecurityContext(SessionContextInterface sessionContext)
            throws ServiceException, RemoteException {
        if (sessionContext == null) {
            throw new ServiceException("No session to make a security context of");
        }
        String key = sessionContext.getEntityKey();
        // The key identifies the session, so a context cannot be made without one.
        if (key == null) {
            throw new ServiceException("The session has no key");
        }
        UserContextInterface user;
        // If the user context cannot be read because of an IllegalStateException, the context is
        // still made with a null user name. A RemoteException still propagates.
        try {
            user = sessionContext.getUserContext();
        } catch (IllegalStateException e) {
            user = null;
        }
        return new SecurityContext(user != null ? user.getName() : null, key);
    }
}
