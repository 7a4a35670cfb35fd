package com.ralnoro.svcs.security.authorization.client.exception;

/**
 * This exception is thrown when an operation is attempted without WRITE CONTENT permissions on an object.
 */
public class WriteContentPermissionRequiredAccessDeniedException extends PermissionRequiredAccessDeniedException {
    /**
     * Fixed serial version keeps serialized instances compatible across builds that leave the
     * fields unchanged, as with siblings.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Catch PermissionRequiredAccessDeniedException to handle this together with the other
     * permissions.
     */
    public WriteContentPermissionRequiredAccessDeniedException(String message) {
        super(message);
    }

    public WriteContentPermissionRequiredAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
