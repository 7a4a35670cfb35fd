package com.ralnoro.svcs.organization.client;

import com.ralnoro.svcs.common.client.AbstractAttributable;
import com.ralnoro.svcs.content.depot.client.Depotable;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.role.client.RoleDefinable;

/**
 * An organization as kept in the repository (a container of type sas:organization): the context
 * of groups, memberships and roles, protected by an ACL, with its own depot of files.
 */
public class OrganizationDescriptor extends AbstractAttributable
		implements AclContainerSecurable, Depotable, GroupContext, MembershipContext, RoleDefinable {
	private static final long serialVersionUID = 1L;

	/**
	 * Repository type of an organization container; both constructors pass it up, so every
	 * descriptor carries this type.
	 */
	private static final String OBJECT_TYPE = "sas:organization";

	public OrganizationDescriptor() {
		super(OBJECT_TYPE);
	}

	/**
	 * Sets the name; the type is still fixed to sas:organization.
	 */
	public OrganizationDescriptor(String name) {
		super(OBJECT_TYPE, name);
	}
}
