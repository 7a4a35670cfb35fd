package com.ralnoro.svcs.security.authorization.client.exception;

/**
 * This exception is thrown when an operation is attempted without READ permissions on an object.
 */
public class ReadPermissionRequiredAccessDeniedException extends PermissionRequiredAccessDeniedException {
    /**
     * Fixed serial version keeps serialized instances compatible across builds that leave the
     * fields unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Catch PermissionRequiredAccessDeniedException to handle this together with the other
     * permissions.
     */
    public ReadPermissionRequiredAccessDeniedException(String message) {
        super(message);
    }

    public ReadPermissionRequiredAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
