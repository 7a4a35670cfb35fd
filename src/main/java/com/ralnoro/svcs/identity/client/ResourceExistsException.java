package com.ralnoro.svcs.identity.client;

/**
 * The resource (identity, account) with the given id already exists.
 */
public class ResourceExistsException extends Exception {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Leaves both the message and the id null.
     */
    public ResourceExistsException() {
    }

    /**
     * The id is the id of the existing resource, for callers that act on it.
     */
    public ResourceExistsException(String message, String id, Throwable cause) {
        super(message, cause);
        this.id = id;
    }

    /**
     * @return the id of the resource, null when not given
     */
    public String getId() {
        return id;
    }
}
