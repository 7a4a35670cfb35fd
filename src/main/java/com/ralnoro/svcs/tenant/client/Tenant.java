package com.ralnoro.svcs.tenant.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.role.client.RoleDefinable;

/**
 * A tenant: the customer a deployment serves and the application it runs. It is the top context of
 * its users, groups, memberships, roles and privileges.
 */
public class Tenant extends AbstractReferenceable implements GroupContext, MembershipContext, RoleDefinable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every tenant carries this object type; both constructors pass it up.
	 */
	private static final String OBJECT_TYPE = "sas:tenant";

	private String customer;

	private ApplicationInfo applicationInfo;

	/**
	 * The name is left unset; the other constructor passes it with the type.
	 */
	public Tenant() {
		super(OBJECT_TYPE);
	}

	public Tenant(String name) {
		super(OBJECT_TYPE, name);
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public ApplicationInfo getApplicationInfo() {
		return applicationInfo;
	}

	public void setApplicationInfo(ApplicationInfo applicationInfo) {
		// Held as given, not copied, so later changes to the info object show in the tenant.
		this.applicationInfo = applicationInfo;
	}
}
