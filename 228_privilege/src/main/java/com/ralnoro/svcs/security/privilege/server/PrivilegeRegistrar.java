package com.ralnoro.svcs.security.privilege.server;

import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;
import java.util.Map;

/**
 * Source of privilege groups to register, keyed by an ID such as an object type.
 */
public interface PrivilegeRegistrar {

    /**
     * Returns a map of Strings to List of Privileges. Each String name in the
     * map is an ID associated with the privileges under it.
     */
    public abstract Map<String, List<Privilege>> getRegisteredPrivileges();

}
