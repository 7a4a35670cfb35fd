package com.ralnoro.svcs.commons;

/**
 * Thrown when an object to delete or update is not in the store that should hold it. The message
 * names the object.
 */
public class ObjectNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * A checked exception, so callers must catch or declare it.
     */
    public ObjectNotFoundException(String message) {
        super(message);
    }
}
