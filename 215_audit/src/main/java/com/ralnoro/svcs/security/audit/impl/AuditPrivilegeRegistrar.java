package com.ralnoro.svcs.security.audit.impl;

import com.ralnoro.svcs.security.audit.client.AuditPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the audit privileges with the privilege service
 */
public class AuditPrivilegeRegistrar implements PrivilegeRegistrar {

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar#getRegisteredPrivileges()
	 */
	public Map<String, List<Privilege>>  getRegisteredPrivileges() {
		// A new map is built on each call. It is keyed by scope name, and each key holds the
		// privileges granted at that scope.
		Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
		
		List<Privilege> ps = new ArrayList<Privilege>();
		// Both privileges are registered because the service methods check reporting and viewing
		// separately.
		ps.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
		ps.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
		// the audit privileges are assigned at the tenant scope
		map.put("sas:tenant", ps);		
		return map;
	}
}
