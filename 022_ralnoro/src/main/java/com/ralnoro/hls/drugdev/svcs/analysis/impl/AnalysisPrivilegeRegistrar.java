/*
 * Builds the privilege set that the analysis module registers. The one method gathers privilege
 * constants from the depot, locking, membership, role, signature, state, trashcan and work-item
 * client classes into a single list. It returns that list in a map under one namespace key.
 * Nothing is shared between calls.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.common.client.StatePrivileges;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.trashcan.client.TrashcanPrivileges;
import com.ralnoro.svcs.lock.client.LockingPrivileges;
import com.ralnoro.svcs.security.membership.client.MembershipPrivileges;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;
import com.ralnoro.svcs.security.role.client.RolePrivileges;
import com.ralnoro.svcs.security.signature.client.SignaturePrivileges;
import com.ralnoro.svcs.work.workItem.client.WorkItemPrivileges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers privileges for the analysis module.
 */
public class AnalysisPrivilegeRegistrar implements PrivilegeRegistrar
{
	/**
	 * Each call builds a new map and list, so changes a caller makes to the result stay with that
	 * caller.
	 */
	public Map<String, List<Privilege>> getRegisteredPrivileges()
	{
				
		Map<String, List<Privilege>> regPrivs = new HashMap<String, List<Privilege>>();
		
		// An ArrayList keeps the privileges in the order they are added, twelve in all.
		List<Privilege> regPrivsByNS = new ArrayList<Privilege>();
		regPrivsByNS.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
		regPrivsByNS.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
		regPrivsByNS.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
		regPrivsByNS.add(MembershipPrivileges.PRIVILEGE_MANAGE_MEMBERSHIP);
		regPrivsByNS.add(RolePrivileges.PRIVILEGE_MANAGE_ROLES);
		regPrivsByNS.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
		regPrivsByNS.add(StatePrivileges.PRIVILEGE_MANAGE_STATE);
		regPrivsByNS.add(TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
		regPrivsByNS.add(TrashcanPrivileges.PRIVILEGE_RESTORE);
		regPrivsByNS.add(WorkItemPrivileges.PRIVILEGE_WORKITEM_ADMINISTRATION);
		regPrivsByNS.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
		regPrivsByNS.add(WorkItemPrivileges.PRIVILEGE_CREATE_WORKITEMS);
		// The map holds only this one entry, so a lookup under any other key returns null.
		regPrivs.put("sas:analysis", regPrivsByNS);
		
		return regPrivs;
	}
}
