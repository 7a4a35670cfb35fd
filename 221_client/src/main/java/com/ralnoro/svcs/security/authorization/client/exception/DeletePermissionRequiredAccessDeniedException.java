package com.ralnoro.svcs.security.authorization.client.exception;

/**
 * This exception is thrown when an operation is attempted without DELETE permissions on an object.
 */
public class DeletePermissionRequiredAccessDeniedException extends PermissionRequiredAccessDeniedException {
    /**
     * Fixed serial version keeps serialized instances compatible across builds that leave the
     * fields unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Catch PermissionRequiredAccessDeniedException to handle this together with the other
     * permissions.
     */
    public DeletePermissionRequiredAccessDeniedException(String message) {
        super(message);
    }

    public DeletePermissionRequiredAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
