/*
 * A UserDeleteException subtype that also carries a set of membership descriptors for the caller
 * to inspect. Both constructors pass the user id, message and optional cause to the parent and
 * keep the set.
 */
package com.ralnoro.svcs.security.user.client.exception;

import com.ralnoro.svcs.security.membership.client.MembershipDescriptor;

import java.util.Set;

public class UserMembershipExistsDeleteException extends UserDeleteException {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept exactly as passed in, with no copy and no null check, so the getter returns that same
	 * set instance or null.
	 */
	private final Set<MembershipDescriptor> membershipDescriptors;

	public UserMembershipExistsDeleteException(String userId, Set<MembershipDescriptor> membershipDescriptors, String message) {
		super(userId, message);
		this.membershipDescriptors = membershipDescriptors;
	}

	public UserMembershipExistsDeleteException(String userId, Set<MembershipDescriptor> membershipDescriptors, String message,
			Throwable cause) {
		super(userId, message, cause);
		this.membershipDescriptors = membershipDescriptors;
	}

	public Set<MembershipDescriptor> getMembershipDescriptors() {
		return membershipDescriptors;
	}

}
