/*
 * Holds the shared privilege constant that grants locking and unlocking; no instances are ever
 * created.
 */
package com.ralnoro.svcs.lock.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class LockingPrivileges {
    /**
     * Private so the class stays a static holder only.
     */
    private LockingPrivileges() {
    }

    /**
     * To lock and unlock objects.
     */
    public static final Privilege PRIVILEGE_MANAGE_LOCKS = new Privilege("PRIVILEGE_MANAGE_LOCKS", "Manage Locking");

}
