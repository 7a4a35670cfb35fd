package com.ralnoro.solutions.security;

/**
 * Login failed because the configured security host is unknown to DNS.
 */
public class BadHostLoginServiceException extends ServerException {

    /**
     * Message only; no cause is kept with this failure.
     */
    public BadHostLoginServiceException(String message) {
        super(message);
    }
}
