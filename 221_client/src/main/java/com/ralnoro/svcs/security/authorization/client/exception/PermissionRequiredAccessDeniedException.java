package com.ralnoro.svcs.security.authorization.client.exception;

/**
 * This exception is thrown when an operation is attempted without required permissions on an object.
 */
public class PermissionRequiredAccessDeniedException extends AccessDeniedException {
    /**
     * Common parent for the per-permission exceptions, so callers can catch any missing object
     * permission with one handler.
     */
    private static final long serialVersionUID = 1L;

    public PermissionRequiredAccessDeniedException(String message) {
        super(message);
    }

    /**
     * Keeps the original failure as the cause for diagnosis.
     */
    public PermissionRequiredAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
