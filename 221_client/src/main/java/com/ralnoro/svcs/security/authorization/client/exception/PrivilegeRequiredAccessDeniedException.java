/*
 * Reports an access denial caused by a missing privilege, keeping the privilege that was needed
 * next to the message and optional cause that go up to AccessDeniedException.
 */
package com.ralnoro.svcs.security.authorization.client.exception;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * This exception is thrown when an operation is attempted without required privileges.
 */
public class PrivilegeRequiredAccessDeniedException extends AccessDeniedException {
    private static final long serialVersionUID = 1L;

    /**
     * Can be null: the any-privilege subclass always passes null here and keeps its requirements
     * in its own list.
     */
    private final Privilege privilegeRequired;

    public PrivilegeRequiredAccessDeniedException(Privilege privilegeRequired, String message) {
        super(message);

        this.privilegeRequired = privilegeRequired;
    }

    public PrivilegeRequiredAccessDeniedException(Privilege privilegeRequired, String message, Throwable cause) {
        super(message, cause);

        this.privilegeRequired = privilegeRequired;
    }

    public Privilege getPrivilegeRequired() {
        return privilegeRequired;
    }
}
