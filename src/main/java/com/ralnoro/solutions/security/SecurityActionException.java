package com.ralnoro.solutions.security;

/**
 * Thrown when the security actions of a component cannot be loaded or resolved.
 */
public class SecurityActionException extends com.ralnoro.solutions.BaseException {

    /**
     * Derives from BaseException directly, not from ServerException like the access and DTO
     * failures.
     */
    public SecurityActionException() {
    }

    public SecurityActionException(String message) {
        super(message);
    }

    public SecurityActionException(Throwable cause) {
        super(cause);
    }

    public SecurityActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
