package com.ralnoro.svcs.authorization.client;

import java.util.Set;

public interface AuthorityAssignmentService {	
	/**
	 * Method to add a Role to an AuthorizationPrincipal's list of assigned authorities.
	 * Calling this method again with the same role will do nothing.
	 * @param role - Role to be assigned
	 * @param principal - AuthorizationPrincipal to have the role assigned
	 */
	void assignRole(AuthorizationPrincipal principal, Role role);
	
	/**
	 * Method to assign a Role identified by name to an AuthorizationPrincipal's list of assigned authorities.
	 * Calling this method again with the same roleName will do nothing.
	 * @param authPrincipal - AuthorizationPrincipal to have the role assigned
	 * @param roleName - Name of the role to assign
	 */
	void assignRole(AuthorizationPrincipal authPrincipal, String roleName);
	
	/**
	 * Method to revoke a role previously assigned to an AuthorizationPrincipal
	 * @param authPrincipal - AuthorizationPrincipal to revoke the role from
	 * @param role - Role to revoke
	 */
	void revokeRole(AuthorizationPrincipal authPrincipal, Role role);
	
	/**
	 * Method to revoke a role from all AuthorizationPrincipals to which it has been assigned
	 * @param role - Role to revoke
	 * @return a Set of AuthorizationPrincipals that previously had this role
	 */
	Set<AuthorizationPrincipal> revokeRoleFromAllPrincipals(Role role);
	
	/**
	 * Returns the authorities held by the principal; AuthorityType separates privileges, roles and
	 * groups among them.
	 */
	Set<Authority> getAuthoritiesForPrincipal(AuthorizationPrincipal principal);

	/**
	 * This method should retrieve the roles assigned to the authPrincipal and any inherited roles through the
	 * role hierarchy.
	 * @param authPrincipal - principal to retrieve roles for
	 * @return set of assigned and inherited roles
	 */
	Set<Role> getRolesForPrincipal(AuthorizationPrincipal authPrincipal);

	/**
	 * Principals that hold the role identified by this name.
	 */
	Set<AuthorizationPrincipal> getPrincipalsWithRole(String roleName);
	
	/**
	 * A principal must hold every named role to be returned.
	 */
	Set<AuthorizationPrincipal> getPrincipalsWithAllRoles(Set<String> roleName);
	
	/**
	 * A principal holding at least one of the named roles is returned.
	 */
	Set<AuthorizationPrincipal> getPrincipalsWithAnyRole(Set<String> roleNames);
	
	/**
	 * Principals holding every privilege named in the set.
	 */
	Set<AuthorizationPrincipal> getPrincipalsWithAllPrivileges(Set<String> names);
}
