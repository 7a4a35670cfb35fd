/*
 * Declares storage of role definitions: creating, updating and deleting single roles, finding them
 * by identifier or by object identity and name, listing an object identity's roles and removing
 * all of them.
 */
package com.ralnoro.svcs.security.role.impl.dao;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.role.client.Role;

import java.util.List;

public interface RoleDao {
	
	Role	   createRole(Role r);
	Role	   updateRole(Role r);
	void       deleteRole(Role r);
	
	Role findByIdentifier (String identifier);
	
	List<Role> findByIdentifiers (List<String> identifiers);
		
	Role       findByObjectIdentityAndName(ObjectIdentity oi, String name);
	
	List<Role> findByObjectIdentity(ObjectIdentity oi);
	
	void       deleteByObjectIdentity(ObjectIdentity oi);
}
