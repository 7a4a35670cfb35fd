/*
 * Declares the lifecycle of Role records, including bulk creation, managing which privileges a
 * role holds through role and privilege ids, and lookups by id, name, required privileges or
 * free-text search over name or description.
 */
package com.ralnoro.svcs.authorization.client;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;

public interface RoleService {

	public Role createRole(Role role);
	public Set<Role> createRoles(Set<Role> roles);
	/**
	 * Takes a lookupKey and Locale with the name and description, while the overload below takes
	 * an id and Privilege objects directly.
	 */
	public Role createRole(String name, String description, String lookupKey, Locale locale);  

	public Role createRole(String id, Set<Privilege> privileges, String name, String description, Locale locale);

	public Role getRoleById(String roleId);

	public Role getRoleByName(String name);
	
	public void updateRole(Role authority);

	/**
	 * Privileges are attached and removed here by their ids rather than as Privilege objects.
	 */
	public void addPrivilegeToRole(String roleId, String privId);
	
	public void addPrivilegesToRole(String roleId, Set<String> privIds);
	
	public void deleteRole(Role authority);
	
	public void deleteRoleById(String roleId);

	public Set<Role> getAllRoles();
	
	public void removePrivilege(String roleId, String privilegeId);
	
	public void removePrivileges(String roleId, Collection<String> privilegeIds);
	
	public Set<Role> getRolesWithAllPrivileges(Collection<String> privileges);
	
	public Set<Role> searchRoles(String nameOrDescriptionSearchCriteria);
}
