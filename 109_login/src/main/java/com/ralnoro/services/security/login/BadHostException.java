package com.ralnoro.services.security.login;

/**
 * Thrown when the host cannot be found in DNS or is not listening on the requested port.
 */

public class BadHostException extends NetworkException {
    /**
     * Both constructors only forward to NetworkException, so callers that catch NetworkException
     * also catch this.
     */
    private static final long serialVersionUID = 4972089776578020762L;
    
    public BadHostException() {
        super();
    }
    public BadHostException(String message) {
        super(message);
    }

}
