/*
 * Reports to the privilege registry one fixed set: a new map on each call with a single string key
 * mapping to a list of six depot, versioning, locking, signature and trashcan privileges. These
 * are the same six that UserResourceEventListener grants on a user's depot root at activation.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.trashcan.client.TrashcanPrivileges;
import com.ralnoro.svcs.lock.client.LockingPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;
import com.ralnoro.svcs.security.signature.client.SignaturePrivileges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserResourcePrivilegeRegistrar implements PrivilegeRegistrar
{
	public Map<String, List<Privilege>> getRegisteredPrivileges()
	{
		Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
		List<Privilege> ps = new ArrayList<Privilege>();
		ps.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
		ps.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
		ps.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
		ps.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
		ps.add(TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
		ps.add(TrashcanPrivileges.PRIVILEGE_RESTORE);
		
		map.put("sas:folder", ps);
		
		return map;
	}
	
}
