package com.ralnoro.svcs.identity.client;

/**
 * The resource (identity, account) with the given id does not exist.
 */
public class ResourceNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Leaves both the message and the id null.
     */
    public ResourceNotFoundException() {
    }

    /**
     * The id is the id that was looked up and not found.
     */
    public ResourceNotFoundException(String message, String id, Throwable cause) {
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
