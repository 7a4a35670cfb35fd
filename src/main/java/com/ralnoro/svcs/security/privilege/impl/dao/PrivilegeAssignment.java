package com.ralnoro.svcs.security.privilege.impl.dao;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.HashSet;
import java.util.Set;

/**
 * A privilege assigned on an object, with the principals it is granted to.
 */
public class PrivilegeAssignment extends PrivilegeAssignmentDescriptor {

	private static final long serialVersionUID = 1L;

	private Set<Principal> members = new HashSet<Principal>();

	public PrivilegeAssignment() {
	}

	public PrivilegeAssignment(ObjectIdentity objectIdentity, Privilege privilege) {
		super(objectIdentity, privilege);
	}

	/**
	 * @return the principals granted the privilege, live
	 */
	public Set<Principal> getMembers() {
		return members;
	}

	public void setMembers(Set<Principal> members) {
		this.members = members;
	}

	/**
	 * The clone has its own member set, holding the same principals.
	 */
	@Override
	public PrivilegeAssignment clone() throws CloneNotSupportedException {
		// Whatever the parent copies, the member set is replaced next so the two assignments never
		// share it.
		PrivilegeAssignment clone = (PrivilegeAssignment) super.clone();
		// A null member set stays null; otherwise the principals are shared, not copied.
		clone.setMembers(members == null ? null : new HashSet<Principal>(members));
		return clone;
	}
}
