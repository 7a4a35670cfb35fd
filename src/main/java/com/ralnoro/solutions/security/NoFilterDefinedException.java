package com.ralnoro.solutions.security;

/**
 * Thrown when no data security filter is defined for the requested table or user.
 */
public class NoFilterDefinedException extends java.io.IOException {

    /**
     * An IOException, unlike the other security failures, so code catching IOException also
     * catches it.
     */
    public NoFilterDefinedException() {
    }

    public NoFilterDefinedException(String message) {
        super(message);
    }

    public NoFilterDefinedException(Throwable cause) {
        super(cause);
    }

    public NoFilterDefinedException(String message, Throwable cause) {
        super(message, cause);
    }
}
