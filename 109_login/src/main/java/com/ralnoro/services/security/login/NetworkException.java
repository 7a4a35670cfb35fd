package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 *  Thrown by the LoginModule to indicate that the login failed due to a network error (can't resolve the host or couldn't connect to the server/port).
 */
public class NetworkException extends LoginException {
    /**
     * Parent of BadHostException and ConnectRefusedException; raised itself when the failure
     * cannot be sorted further.
     */
    private static final long serialVersionUID = -7425408687905466852L;

    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }


}
