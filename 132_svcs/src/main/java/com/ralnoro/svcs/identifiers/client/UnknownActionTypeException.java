/*
 * Unchecked exception, so callers need not declare it; its four constructors only pass an optional
 * message and cause to RuntimeException, matching the standard exception constructor set.
 */
package com.ralnoro.svcs.identifiers.client;

import java.io.Serializable;

public class UnknownActionTypeException extends RuntimeException implements Serializable {

    private static final long serialVersionUID = 1L;

    public UnknownActionTypeException() {
        super();
    }

    public UnknownActionTypeException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnknownActionTypeException(String message) {
        super(message);
    }

    public UnknownActionTypeException(Throwable cause) {
        super(cause);
    }

}
