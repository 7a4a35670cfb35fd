package com.ralnoro.svcs.security.membership.client;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.HashSet;
import java.util.Set;

/**
 * A membership descriptor with its members: the principals that are members of the context.
 */
public class Membership extends MembershipDescriptor {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so it is not null unless setMembers is given null.
	 */
	private Set<Principal> members = new HashSet<Principal>();

	public Membership() {
	}

	public Membership(MembershipContext context) {
		super(context);
	}

	/**
	 * @return the members, live
	 */
	public Set<Principal> getMembers() {
		return members;
	}

	/**
	 * Stores the caller's set itself, so later changes to that set show in this membership.
	 */
	public void setMembers(Set<Principal> members) {
		this.members = members;
	}

	@Override
	public String toString() {
		return super.toString() + "[members=" + members + "]";
	}
}
