package com.ralnoro.svcs.authentication.helper;

/**
 * A trusted logon (one without the user's password, made by a trusted part of the platform)
 * failed.
 */
public class TrustedAuthenticationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The exception is checked, so callers of a trusted logon must handle the failure or declare
     * it.
     */
    public TrustedAuthenticationException(String message) {
        super(message);
    }

    public TrustedAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
