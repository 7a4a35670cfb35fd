/*
 * Holds one shared privilege constant for managing user accounts; the private constructor stops
 * anyone creating instances.
 */
package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class AccountPrivileges {
    private AccountPrivileges() {
    }

    /** User Account Privileges */
    public final static Privilege PRIVILEGE_MANAGE_USER_ACCOUNTS = new Privilege("PRIVILEGE_MANAGE_USER_ACCOUNTS", "Manage User Accounts");
}
