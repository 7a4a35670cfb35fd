package com.ralnoro.svcs.config.impl;

import com.ralnoro.svcs.config.client.ApplicationPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PrivilegeRegistrar for configuration's application privileges.
 */
public class ApplicationPrivilegeRegistrar implements PrivilegeRegistrar {

    /**
     * Getter for the registered privileges.
     * 
     * @return a map of target dn to list of app defined target types and privileges.
     */
    @Override
    public Map<String, List<Privilege>> getRegisteredPrivileges() {
        // A fresh map is built on each call, so callers may change the result without affecting
        // later calls.
        Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
        List<Privilege> ps = new ArrayList<Privilege>();
        ps.add(ApplicationPrivileges.PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY);
        // The key is the target the privilege list applies to; the one privilege here guards the
        // message of the day setting.
        map.put("sas:tenant", ps);
        return map;
    }
}
