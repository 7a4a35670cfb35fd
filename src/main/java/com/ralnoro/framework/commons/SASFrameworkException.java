package com.ralnoro.framework.commons;

/**
 * Base of the framework's checked exceptions (services facade, user details, content and
 * service clients). It carries a message and, when it wraps a lower-level failure, the cause.
 */
public class SASFrameworkException extends Exception {

    private static final long serialVersionUID = 1L;

    public SASFrameworkException() {
        super();
    }

    public SASFrameworkException(String message) {
        super(message);
    }

    /**
     * @param cause the wrapped failure; its text becomes this exception's message
     */
    public SASFrameworkException(Throwable cause) {
        // The message comes from cause.toString(), so a null cause leaves the message null.
        super(cause);
    }

    public SASFrameworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
