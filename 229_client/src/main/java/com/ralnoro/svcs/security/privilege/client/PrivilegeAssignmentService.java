package com.ralnoro.svcs.security.privilege.client;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.List;

/**
 * The <code>PrivilegeAssignmentService</code> interface provides methods
 * for granting and revoking privileges, and querying granted privileges.
 * A privilege can be granted to a principal for a
 * <code>PrivilegeAssignable</code> object.
 *
 * <code>Privileges</code> form a hierarchy.
 * For determining which privileges are available for a
 * <code>PrivilegeAssignable</code>, methods
 * {@link #getAvailablePrivileges(PrivilegeAssignable)},
 * and {@link #getAllPrivileges()} return lists of
 * privileges that are ordered according to their precedence in this
 * hierarchy.
 *
 * @see Privilege
 * @see PrivilegeAssignable
 */
public interface PrivilegeAssignmentService
{
	
	/**
	 * Grants a privilege to a principal for a PrivilegeAssignable object.
	 * If the principal already inherits the privilege being assigned, that
	 * is if one of the principal's groups (or parent groups) has the same
	 * privilege on the object, then no privilege is added for the principal.
	 * When creating a hierarchy of groups in which a parent group has all
	 * the privileges necessary for a task like, for example, WRITE, a child
	 * group can be "engineered" not to receive any extra privileges for a
	 * group member who has elevated privileges by inheriting the parent's
	 * group privileges.
	 * A privilege can also be granted if it reduces the set of granted
	 * privileges, and the inherited privilege is a higher level one. For
	 * example, ADMIN is greater than WRITE, which is greater than READ.
	 * If a user has ADMIN (by virtue of group membership), a WRITE
	 * privilege for that user for the object is not added. However
	 * granting an ADMIN privilege to a user with a WRITE privilege for
	 * the object is allowed. Granting any "dominant" privilege on the
	 * privilege hierarchy will remove all the lesser privileges from
	 * the user.
	 * Note that this method does not guarantee that a privilege is actually
	 * granted to a principal. The principal receives the specified
	 * privilege only if it is not already inherited.
	 *
	 * @param  assignable The PrivilegeAssignable object the granting is
	 *                    to be performed on.
	 *
	 * @param  principal  The principal to receive the privilege.
	 *
	 * @param  privilege  The privilege being granted.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public void grantPrivilege(PrivilegeAssignable assignable,
							   Principal           principal,
							   Privilege           privilege)
						throws ObjectNotFoundException;
	
	/**
	 * Grants multiple privileges to a principal for a PrivilegeAssignable
	 * object.
	 * If some privileges in the list are inherited by a principal, they
	 * will not be granted to the principal.
	 * The effect of this method is the same as iteratively calling
	 * {@link #grantPrivilege(PrivilegeAssignable, Principal, Privilege)}
	 * with one of the privileges from the privileges list.
	 * Note that this method does not guarantee that all the privileges are
	 * actually granted to a principal.  Only those not already inherited
	 * will be granted.
	 *
	 * @param  assignable The PrivilegeAssignable object the granting is
	 *                    to be performed on.
	 *
	 * @param  principal  The principal to receive the privilege.
	 *
	 * @param  privileges List of Privilege objects being granted.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public void grantPrivileges(PrivilegeAssignable assignable,
								Principal           principal,
								List<Privilege>     privileges)
						 throws ObjectNotFoundException;
	
	/**
	 * Grants multiple privileges to several principals for a
	 * PrivilegeAssignable object.
	 * Some of the privileges in passed-in lists might be inherited by
	 * some principals. In this case the called iterates through the
	 * combination of privileges and Principals to determine the granted
	 * privileges.
	 * Note that this method does not guarantee that all the privileges are
	 * actually granted to a principal.  Only those not already inherited
	 * will be granted.
	 *
	 * @param  assignable The PrivilegeAssignable object the granting is
	 *                    to be performed on.
	 *
	 * @param  principals List of principals to receive the privileges.
	 *
	 * @param  privileges List of Privileges being granted.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 *
	 */
	public void grantPrivilegesToPrincipals(PrivilegeAssignable assignable,
											List<? extends Principal>	principals,
											List<Privilege>     privileges)
				throws ObjectNotFoundException;
	
	/**
	 * Removes a single privilege.
	 * Only the specified principal is modified; any groups of which the
	 * principal is a member will not have changed privileges.  Note that
	 * nothing happens if the specified principal does not have the
	 * requested privilege.
	 *
	 *
	 * @param  assignable PrivilegeAssignable object.
	 *
	 * @param  principal  Principal owning the privilege.
	 *
	 * @param  privilege  Privilege being revoked.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */

	public void revokePrivilege(PrivilegeAssignable assignable,
								Principal           principal,
								Privilege           privilege)
						 throws ObjectNotFoundException;
	
	/**
	 * Removes a list of privileges for this principal.
	 * Only the specified principals are modified; any groups of which the
	 * principal is a member will not have changed privileges.  Note that
	 * nothing happens if the specified principal does not have the
	 * requested privilege.
	 *
	 * @param  assignable    PrivilegeAssignable object.
	 *
	 * @param  principal     Principal owning the privilege.
	 *
	 * @param  privilegeList List of privileges being revoked.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public void revokePrivileges(PrivilegeAssignable assignable,
								 Principal           principal,
			 					 List<Privilege>     privilegeList)
						 throws ObjectNotFoundException;
	
	/**
	 * Removes all privileges from a principal for a PrivilegeAssignable
	 * object.
	 *
	 * @param  assignable PrivilegeAssignable object.
	 *
	 * @param  principal  Principal owning the privileges.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public void revokeAllPrivileges(PrivilegeAssignable assignable,
									Principal           principal)
						 throws ObjectNotFoundException;
	
	
	/**
	 * Removes a list of privileges from a list of principals for this
	 * PrivilegeAssignable object.
	 * Only the specified principals are modified; any groups of which the
	 * principal is a member will not have changed privileges.  Note that
	 * nothing happens if the specified principal does not have the
	 * requested privilege.
	 *
	 * This method will attempt to remove all the specified privileges
	 * from all the specified principals. It will not remove the
	 * privileges that are inherited by virtue of group membership.
	 * For example, a WRITE privilege will be not changed for a User who
	 * inherits the ADMIN privilege through membership in a group. However
	 * WRITE privilege will be removed for a User who is not a member of
	 * a group(either directly or indirectly), for example, a User who has
	 * both the ADMIN and WRITE privileges; removing both WRITE and ADMIN
	 * from that User will result in only the ADMIN (dominant) being
	 * removed
	 *
	 * @param  assignable The PrivilegeAssignable object the revoking is
	 *                    to be performed on.
	 *
	 * @param  principals List of principals owning the privileges.
	 *
	 * @param  privileges List of Privileges being revoked.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public void revokePrivilegesFromPrincipals(PrivilegeAssignable assignable,
											   List<? extends Principal>   principals,
							 				   List<Privilege>     privileges)
						 throws ObjectNotFoundException ;
	
	
	/**
	 * Changes the privileges for a principal. Removes all privileges
	 * currently granted to a principal for a PrivilegeAssignable object
	 * and instead grants the list of specified privileges.
	 * Only the specified principal is modified; any groups of which the
	 * principal is a member will not have changed privileges.
	 *
	 * @param  assignable PrivilegeAssignable object.
	 *
	 * @param  principal  Principal to receive the new granted privileges.
	 *
	 * @param  privileges List of Privilege objects to be granted.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public void setPrivileges(PrivilegeAssignable assignable,
							  Principal           principal,
							  List<Privilege>     privileges)
					   throws ObjectNotFoundException ;
	
	
	/**
	 * Returns all privileges granted to a specified principal.
	 * The effective set of privileges granted to a principal includes
	 * those specifically granted to the principal, as well as those
	 * granted to the group to which the principal belongs.  Such a
	 * combined set of privileges can be considered for granting of
	 * privileges; if any of the granted privileges from the combined
	 * set imply the privilege to be granted, then the granting will
	 * not take place.
	 *
	 * @param  assignable The PrivilegeAssignable object to retrieve the
	 *                    granted privileges for.
	 *
	 * @param  principal  The principal to retrieve the granted privileges
	 *                    for.
	 *
	 * @return The granted privileges.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public List<Privilege> getGrantedPrivileges(PrivilegeAssignable assignable,
												Principal           principal)
										 throws ObjectNotFoundException ;
	
	/**
	 * Gets grantees for a specific privilege on an object.
	 *
	 * @param  assignable The PrivilegeAssignable object to retrieve the
	 *                    grantees for.
	 *
	 * @param  privilege  The privilege to look up grantees for.
	 *
	 * @return List of principals with the specified privilege.
	 */
	public List<Principal> getGrantees(PrivilegeAssignable assignable,
						   			   Privilege           privilege);
	
	/**
	 * Retrieves a list of all grantees for the given object and the given
	 * privileges.
	 *
	 * @param  assignable The PrivilegeAssignable object to retrieve the
	 *                    grantees for.
	 *
	 * @param  privileges List of privileges to look up grantees for.
	 *
	 * @return List of Principal objects granted the privileges.
	 */
	public List<Principal> getAllGrantees(PrivilegeAssignable assignable,
										  List<Privilege>     privileges);
	
	/**
	 * Returns a value indicating whether a specific individual or a group
	 * having the specified Privilege exists.
	 *
	 * @param  assignable A PrivilegeAssignable object Privileges for which
	 *                    are checked.
	 *
	 * @param  principal  The individual or group to be checked.
	 *
	 * @param  privilege  One of the Privilege object constants. The
	 *                    method will return true if this privilege or
	 *                    any privilege that is greater than this privilege
	 *                    exists for the principal
	 *
	 * @return True if a privilege of the specified type is granted to
	 *         the specified principal. False otherwise.
	 *
	 * @throws ObjectNotFoundException if the object is not found.
	 */
	public boolean hasPrivilege(PrivilegeAssignable assignable,
								Principal           principal,
								Privilege           privilege)
		 throws ObjectNotFoundException;
	
     
	/**
	 * Returns the complete list of privileges, no matter what permissions
	 * the connection owner has.
	 * 
	 * This includes, the core set of privilege levels(Read, Write, 
	 * Admin, Override, Control, TrustAuthorizationModel) defined in 
	 * base class as well as any added ORM/metadata specific privilege.
	 * 
	 * Note: The returned list of Privileges is in the order of most 
	 * privileges to least.
	 *
	 * @return A list of the privileges used for granting item and group
	 *         permissions.
	 */
	public List<Privilege>  getAllPrivileges();
     
	/**
	 * Returns the complete list of privileges that the connection owner
	 * is allowed to see. This includes privileges that the principal has,
	 * and ones that he can potentially grant - up to and including any
	 * that he might have.
	 * 
	 * This includes the core set of privilege levels(Read, Write, Admin, 
	 * Override, Control, TrustAuthorizationModel) defined in base class 
	 * as well as any added ORM/metadata specific privilege.
	 * 
	 * Note: The returned list of Privileges is in the order of least 
	 * privileges to most.
	 *
	 * The list is suitable for building a drop list of privileges that
	 * the caller is allowed to grant to others.
	 *
	 * @param  assignable PrivilegeAssignable for which privileges are to
	 *                    be returned.
	 *
	 * @return A list of the privileges used for granting item and group
	 *         permissions.
	 */
	public List<Privilege>  getAvailablePrivileges(PrivilegeAssignable assignable);

}
