/*
 * Registers no work item privileges: getRegisteredPrivileges returns a new, empty map on every
 * call.
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkItemPrivilegeRegistrar implements PrivilegeRegistrar
{

	public Map<String, List<Privilege>> getRegisteredPrivileges()
    {
        Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
        return map;
    }


}
