package com.ralnoro.svcs.identity.client;

/**
 * The current user may not perform the identity administration asked for.
 */
public class InvalidPermissionException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * A checked exception, so callers must handle a refusal.
     */
    public InvalidPermissionException(String message) {
        super(message);
    }
}
