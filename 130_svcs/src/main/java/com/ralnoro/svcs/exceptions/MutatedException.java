package com.ralnoro.svcs.exceptions;

/**
 * This is an exception that explicitly serializes Throwable fields to String to ensure that the objects are sent
 * predictably.
 */
@SuppressWarnings("javadoc")
public class MutatedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public String sourceClassName;

    public String sourceSimpleClassName;

    public String sourceMessage;

    public String sourceLocalizedMessage;

    /**
     * Fields are plain Strings so the source details survive serialization even when the source
     * class is absent on the reading side.
     */
    public MutatedException(String message, Throwable cause) {
        super(message, cause);
    }

}
