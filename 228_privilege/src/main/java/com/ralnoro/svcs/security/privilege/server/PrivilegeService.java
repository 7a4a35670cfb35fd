package com.ralnoro.svcs.security.privilege.server;

import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;

/**
 * Registry of privileges, grouped by the object type they apply to.
 */
public interface PrivilegeService {

    /**
     * Register privileges with an object type
     * 
     * @param objectType
     *            The object type for this set of privileges
     * @param privileges
     *            The privileges to register
     */
    void registerPrivileges(String objectType, List<Privilege> privileges);

    /**
     * Get all privileges
     * 
     * @return A list of all privileges
     */
    List<Privilege> getPrivileges();

    /**
     * Get the privileges available to an object type
     * 
     * @param objectType
     *            The object type
     * @return The privileges for a particular object type.
     */
    List<Privilege> getAvailablePrivileges(String objectType);

}
