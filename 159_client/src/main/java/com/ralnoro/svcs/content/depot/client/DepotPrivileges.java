package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Constant holder for depot privileges; the private constructor keeps it from being instantiated.
 */
public final class DepotPrivileges {

    private DepotPrivileges() {
    }

    /**
     * The privilege for the <strong>Enable Versioning</strong> action.
     */
    public static final Privilege PRIVILEGE_ENABLE_VERSIONING = new Privilege(
            "PRIVILEGE_ENABLE_VERSIONING", "Enable Versioning");

    /**
     * The privilege for the <strong>Disable Versioning</strong> action.
     */
    public static final Privilege PRIVILEGE_DISABLE_VERSIONING = new Privilege(
            "PRIVILEGE_DISABLE_VERSIONING", "Disable Versioning");

    /**
     * The privilege for the <strong>Manage Checked-out Files</strong> action.
     */
    public static final Privilege PRIVILEGE_MANAGE_CHECKEDOUT_FILES =
                        new Privilege("PRIVILEGE_MANAGE_CHECKEDOUT_FILES",
                                "Manage Checked-out Files");

}
