package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 *  Thrown by the LoginModule to indicate that the login failed due to an invalid username/password pair.
 */
public class CredentialException extends LoginException {
    /**
     * A LoginException, so JAAS callers that catch LoginException also see a rejected username or
     * password.
     */
    private static final long serialVersionUID = 1535690075104605209L;
    
    public CredentialException() {
        super();
    }
    public CredentialException(String message) {
        super(message);
    }


}
