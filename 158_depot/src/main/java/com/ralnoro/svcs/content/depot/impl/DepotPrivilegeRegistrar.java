/*
 * Registers the depot module's privileges with the privilege framework, keyed by the object type
 * they apply to.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the depot module privilege registrations
 */
public class DepotPrivilegeRegistrar implements PrivilegeRegistrar {

    /**
     * Constructor.
     */
    public DepotPrivilegeRegistrar() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, List<Privilege>> getRegisteredPrivileges() {
        final Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
        final List<Privilege> ps = new ArrayList<Privilege>();
        ps.add(DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES);
        // The single privilege, for managing checked-out files, is registered under the tenant
        // type; a new map and list are built on each call.
        map.put("sas:tenant", ps);
        return map;
    }
}
