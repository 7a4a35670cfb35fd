package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Class that defines privileges used by the Scheduler API.
 */

public final class SchedulerPrivileges {
    // prevent instantiation
    private SchedulerPrivileges() {
    }

   /**
     * Privilege required to access own schedules
     */
    public final static Privilege PRIVILEGE_MANAGE_SCHEDULES = new Privilege(
            "PRIVILEGE_MANAGE_SCHEDULES",
            "Manage My Schedules");
    /**
     * Privilege required to access all schedules
     */
    public final static Privilege PRIVILEGE_MANAGE_ALL_SCHEDULES = new Privilege(
            "PRIVILEGE_MANAGE_ALL_SCHEDULES",
            "Manage All Schedules");
}
