/*
 * Carries the set of privileges for an access denial where the operation needed any one of several
 * privileges, and the caller held none. It reuses the single-privilege exception's handling of
 * message and cause.
 */
package com.ralnoro.svcs.security.authorization.client.exception;

import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;

/**
 * This exception is thrown when an operation is attempted without any of the required privileges.
 */
public class AnyPrivilegeRequiredAccessDeniedException extends PrivilegeRequiredAccessDeniedException {
    private static final long serialVersionUID = 1L;

    private final List<Privilege> privilegesRequired;

    public AnyPrivilegeRequiredAccessDeniedException(List<Privilege> privilegesRequired, String message) {
        // Passes null as the single required privilege, so getPrivilegeRequired on this type
        // returns null and the list below holds the requirement instead.
        super(null, message);

        this.privilegesRequired = privilegesRequired;
    }

    public AnyPrivilegeRequiredAccessDeniedException(List<Privilege> privilegesRequired, String message, Throwable cause) {
        super(null, message, cause);

        this.privilegesRequired = privilegesRequired;
    }

    /**
     * Returns the list given to the constructor as is, which may be null or empty if the thrower
     * passed that.
     */
    public List<Privilege> getPrivilegesRequired() {
        return privilegesRequired;
    }
}
