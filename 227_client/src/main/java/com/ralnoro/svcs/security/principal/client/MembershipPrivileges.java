package com.ralnoro.svcs.security.principal.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Defines the set of allowable membership privileges assignable to {@link Principal}'s
 */
public final class MembershipPrivileges {

    /**
     * Private constructor keeps this a constants holder; it is never instantiated, and the final
     * class cannot be subclassed.
     */
    private MembershipPrivileges() {}

    /** Privilege to add/remove members to/from a group, etc. */
    public static final Privilege PRIVILEGE_MANAGE_MEMBERSHIP = new Privilege("PRIVILEGE_MANAGE_MEMBERSHIP", //$NON-NLS-1$
        "Manage Membership"); //$NON-NLS-1$
}
