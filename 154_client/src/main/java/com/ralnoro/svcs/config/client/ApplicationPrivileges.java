package com.ralnoro.svcs.config.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * A collection of useful application privileges.
 */
public final class ApplicationPrivileges {
    /* Prevent instances of this from being constructed. Only static members are allowed. */
    private ApplicationPrivileges() {
    }

    /**
     * Manage application message of the day
     */
    public static final Privilege PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY = new Privilege(
            "PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY", "Manage Dashboard Welcome Message");
}
