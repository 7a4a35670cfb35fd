/*
 * Holds the privilege constants this module defines; the private constructor prevents instances.
 */
package com.ralnoro.svcs.security.privilege.server;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class PrivilegePrivileges {

    private PrivilegePrivileges() {
    };

    public static final Privilege PRIVILEGE_PRIVILEGE_SUPER_USER = new Privilege("PRIVILEGE_PRIVILEGE_SUPER_USER", "Privilege Super User");

}
