/*
 * Tells the privilege framework which privileges this module contributes: one map entry under the
 * key "sas:tenant" holding only the create-message privilege. A new map and list are built on
 * every call, so changes a caller makes never reach later calls.
 */
package com.ralnoro.svcs.messaging.system.impl;

import com.ralnoro.svcs.messaging.system.client.InternalMessagePrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalMessagePrivilegeRegistrar implements PrivilegeRegistrar {

	
	/**
	 * @see com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar#getRegisteredPrivileges()
	 */
	public Map<String, List<Privilege>> getRegisteredPrivileges() {
		
		Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
		
		List<Privilege> privileges = new ArrayList<Privilege>();
		privileges.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
		
		map.put("sas:tenant", privileges);
		
		return map;
	}

}
