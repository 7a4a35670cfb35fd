package com.ralnoro.solutions.security;

/**
 * Login failed because of a network problem.
 */
public class NetworkLoginServiceException extends ServerException {

    /**
     * Message only; the underlying network exception is not attached as a cause.
     */
    public NetworkLoginServiceException(String message) {
        super(message);
    }
}
