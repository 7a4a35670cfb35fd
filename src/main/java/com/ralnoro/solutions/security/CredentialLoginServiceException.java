package com.ralnoro.solutions.security;

/**
 * Login refused because the user name or password is wrong: the caller's mistake.
 */
public class CredentialLoginServiceException extends com.ralnoro.solutions.security.client.ClientException {

    /**
     * Extends ClientException rather than ServerException, unlike the other login failures.
     */
    public CredentialLoginServiceException(String message) {
        super(message);
    }
}
