package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Role and role assignment privileges.
 */
public final class RolePrivileges {

    /**
     * Constructor.
     */
    private RolePrivileges() {
    }

    /** Privilege for accessing role management API. */
    public static final Privilege PRIVILEGE_MANAGE_ROLES =
        new Privilege("PRIVILEGE_MANAGE_ROLES", "Manage Roles");

}
