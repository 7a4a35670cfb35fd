package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 *  Thrown by the LoginModule to indicate that the login failed due to expired credentials.
 */
public class ExpiredCredentialException extends LoginException {
    /**
     * Kept apart from CredentialException, so callers can tell expired credentials from a wrong
     * username or password.
     */
    private static final long serialVersionUID = -3969094200152223009L;

    public ExpiredCredentialException() {
        super();
    }

    public ExpiredCredentialException(String message) {
        super(message);
    }


}
