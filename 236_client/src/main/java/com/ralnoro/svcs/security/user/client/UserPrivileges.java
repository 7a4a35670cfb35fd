/*
 * Holds one shared privilege constant for managing users' general account information; instances
 * cannot be created.
 */
package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class UserPrivileges {

    private UserPrivileges() {
    }

    /** User Account Privileges */
    public final static Privilege PRIVILEGE_MANAGE_USERS = new Privilege("PRIVILEGE_MANAGE_USERS", "Manage User Account General Information");

}
