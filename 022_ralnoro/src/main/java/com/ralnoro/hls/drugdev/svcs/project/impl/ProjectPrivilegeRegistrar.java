/*
 * Reports which privileges can be granted at each object type level, as a fresh map from type key
 * to privilege list built on every call. An organization gets only the state-management privilege,
 * while a project gets twelve privileges covering versioning, locks, membership, roles, signing,
 * state, trashcan restore and permanent delete, and work item management.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl;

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

public class ProjectPrivilegeRegistrar implements PrivilegeRegistrar 
{
    //------------------
    //  Iface: privilege registrar
    //------------------
    
    public Map<String, List<Privilege>> getRegisteredPrivileges() {
        Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();

        List<Privilege> orgPrivs = new ArrayList<Privilege>();
        // PRIVILEGE_MANAGE_STATE is listed under both keys, once here and again in the project
        // list.
        orgPrivs.add(StatePrivileges.PRIVILEGE_MANAGE_STATE);
        map.put( "sas:organization", orgPrivs);

        
        // Project-level list; the ArrayList keeps the order of the additions, and type keys other
        // than these two get no entry in the map.
        List<Privilege> ps = new ArrayList<Privilege>();

        ps.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
        ps.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
        ps.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
        ps.add(MembershipPrivileges.PRIVILEGE_MANAGE_MEMBERSHIP);
        ps.add(RolePrivileges.PRIVILEGE_MANAGE_ROLES);
        ps.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        ps.add(StatePrivileges.PRIVILEGE_MANAGE_STATE);
        ps.add( TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
        ps.add( TrashcanPrivileges.PRIVILEGE_RESTORE);
        ps.add(WorkItemPrivileges.PRIVILEGE_WORKITEM_ADMINISTRATION);
        ps.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
        ps.add(WorkItemPrivileges.PRIVILEGE_CREATE_WORKITEMS);
       
        
        map.put( "sas:project", ps);
            
        return map;
    }
}
