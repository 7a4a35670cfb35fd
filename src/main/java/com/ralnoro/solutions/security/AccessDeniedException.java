package com.ralnoro.solutions.security;

/**
 * Thrown when the calling user lacks the role or object-type access an operation requires.
 */
public class AccessDeniedException extends ServerException {

    /**
     * Four constructors, so a cause can be kept with or without a message.
     */
    public AccessDeniedException() {
    }

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
