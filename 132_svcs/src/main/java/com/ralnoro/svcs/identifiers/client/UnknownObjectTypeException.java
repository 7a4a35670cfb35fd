/*
 * Unchecked exception that methods may throw without declaring it; each of its four constructors
 * just forwards an optional message and cause to RuntimeException.
 */
package com.ralnoro.svcs.identifiers.client;

import java.io.Serializable;

public class UnknownObjectTypeException extends RuntimeException implements Serializable{

    private static final long serialVersionUID = 1L;

    public UnknownObjectTypeException() {
        super();
    }

    public UnknownObjectTypeException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnknownObjectTypeException(String message) {
        super(message);
    }

    public UnknownObjectTypeException(Throwable cause) {
        super(cause);
    }

}
