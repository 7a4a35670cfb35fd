/*
 * Declares the privileges that can be granted on the organization object type. A freshly built map
 * is returned whose single key "sas:organization" maps to a list of eleven privilege constants.
 * These constants come from the depot, locking, membership, role, signature, trashcan and work
 * item modules.
 */
package com.ralnoro.svcs.organization.impl;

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
 * Registrar for custom privileges.
 */
public class OrganizationPrivilegeRegistrar implements PrivilegeRegistrar {
    @Override
    public Map<String, List<Privilege>> getRegisteredPrivileges() {
        // register the privileges available on the organization
        final Map<String, List<Privilege>> map = new HashMap<String, List<Privilege>>();
        // The list holds the constants in the order of the add calls below. Adding or removing a
        // line here changes what can be granted at organization level.
        final List<Privilege> privileges = new ArrayList<Privilege>();
        privileges.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
        privileges.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
        privileges.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
        privileges.add(MembershipPrivileges.PRIVILEGE_MANAGE_MEMBERSHIP);
        privileges.add(RolePrivileges.PRIVILEGE_MANAGE_ROLES);
        privileges.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        privileges.add(TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
        privileges.add(TrashcanPrivileges.PRIVILEGE_RESTORE);
        privileges.add(WorkItemPrivileges.PRIVILEGE_WORKITEM_ADMINISTRATION);
        privileges.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
        privileges.add(WorkItemPrivileges.PRIVILEGE_CREATE_WORKITEMS);
        // Only this key is registered, so a caller asking for privileges of any other object type
        // finds no entry.
        map.put("sas:organization", privileges);

        return map;
    }
}
