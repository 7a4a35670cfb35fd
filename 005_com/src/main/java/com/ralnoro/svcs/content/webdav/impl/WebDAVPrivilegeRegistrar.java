/*
 * Supplies the WebDAV access privilege to the privilege registry under the scope key "sas:tenant".
 */
package com.ralnoro.svcs.content.webdav.impl;

import com.ralnoro.svcs.content.webdav.client.WebDAVPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the WebDAV privileges for the tenant
 *
 */
public class WebDAVPrivilegeRegistrar implements PrivilegeRegistrar {
	/**
	 * {@inheritDoc}
	 */
	public Map<String, List<Privilege>> getRegisteredPrivileges() {
		// A new map and list are built on every call, so a caller that changes the result does not
		// affect later calls.
		Map<String, List<Privilege>> registrations = new HashMap<String, List<Privilege>>();
		
		List<Privilege> ps = new ArrayList<Privilege>();
		ps.add(WebDAVPrivileges.PRIVILEGE_WEBDAV_ACCESS);
		// The result always holds exactly one entry: "sas:tenant" mapped to a one-element list.
		registrations.put("sas:tenant", ps);
	
		return registrations;
	}

}
