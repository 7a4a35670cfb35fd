/*
 * Turns a user name and password into a security context by logging the user on through the user
 * service and opening a session for that user; logoff ends the session named by the context's key.
 * All four setters must be called before logon or logoff.
 */
package com.ralnoro.svcs.authentication.impl;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.svcs.authentication.client.AuthenticationException;
import com.ralnoro.svcs.authentication.client.AuthenticationServiceInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;

/**
 * The authentication service on the deployed user and session services: a logon logs the user on
 * through the user service and opens a session context for it, whose key the security context
 * carries; a logoff ends that session context, as the privileged user given.
 */
public class AuthenticationServiceImpl implements AuthenticationServiceInterface {

    private UserServiceInterface userService;
    private SessionServiceInterface sessionService;
    private UserContextInterface privilegedUser;
    private String domain;

    public void setUserService(UserServiceInterface userService) {
        this.userService = userService;
    }

    public void setSessionService(SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }

    public void setPrivilegedUser(UserContextInterface privilegedUser) {
        this.privilegedUser = privilegedUser;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public SecurityContext logon(String userName, String password) throws AuthenticationException {
        try {
            // Any exception thrown here or on the next two lines, runtime ones included, reaches
            // the catch below.
            UserContextInterface user = userService.newUser(userName, password, domain);
            SessionContextInterface session = sessionService.newSessionContext(user);
            return new SecurityContext(user.getName(), session.getEntityKey());
        } catch (Exception e) {
            // Code 0 is used for every cause, so the reason travels only in the cause's message
            // and in the cause kept as the chained exception.
            throw new AuthenticationException(0, e.getMessage(), e);
        }
    }

    public void logoff(SecurityContext context) {
        try {
            // The session is ended as privilegedUser, not as the user who logged on, so
            // privilegedUser must be set; any failure is rethrown unchecked with the key in its
            // message.
            sessionService.destroySession(privilegedUser, context.getKey());
        } catch (Exception e) {
            throw new IllegalStateException("The session " + context.getKey() + " could not be ended: " + e.getMessage(), e);
        }
    }
}
