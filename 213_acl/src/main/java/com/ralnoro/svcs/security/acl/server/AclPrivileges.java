/*
 * Holds one shared Privilege constant; the private constructor stops this holder class from being
 * instantiated.
 */
package com.ralnoro.svcs.security.acl.server;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class AclPrivileges {

    private AclPrivileges() {
    }

    public static final Privilege PRIVILEGE_ACL_SUPER_USER = new Privilege("PRIVILEGE_ACL_SUPER_USER", "ACL Super User");

}
