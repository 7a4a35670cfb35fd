/*
 * Declares creation, lookup, update and deletion of Privilege records, addressed by id or name,
 * singly or in bulk through an id set or a name collection.
 */
package com.ralnoro.svcs.authorization.client;

import java.util.Collection;
import java.util.Set;

public interface PrivilegeService {	
	public Privilege createPrivilege(Privilege privilege);

	public Privilege getPrivilegeById(String privilegeId);

	public Privilege getPrivilegeByName(String name);
	
	public void updatePrivilege(Privilege privilege);

	public void deletePrivilege(Privilege privilege);
	
	public void deletePrivilegeById(String privilegeId);

	public Set<Privilege> getAllPrivileges();
	
	public Set<Privilege> getPrivileges(Set<String> privilegeIds);

	public Set<Privilege> getPrivilegesByNames(Collection<String> names);
}
