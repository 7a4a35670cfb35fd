/*
 * Declares lookups for role assignments on top of the generic mutable data contract. Assignments
 * are keyed by the protected object's identity, the role descriptor, a member principal, or a mix
 * of these.
 */
package com.ralnoro.svcs.security.role.impl.dao;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.role.client.RoleAssignment;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;

import java.util.List;

public interface RoleAssignmentDao extends MutableDao<RoleAssignment> {

	public List<RoleAssignment> findByMember(Principal p);
	
	/**
	 * Returns a single assignment, unlike the other lookups, which all return lists.
	 */
	public RoleAssignment findByObjectIdentityAndRole(ObjectIdentity oi, RoleDescriptor rd);

	public List<RoleAssignment> findByObjectIdentityAndMember(ObjectIdentity oi, Principal p);
	
	public List<RoleAssignment> findByObjectIdentity(ObjectIdentity oi);
		
	public List<RoleAssignment> findByRole(RoleDescriptor rd);

}
