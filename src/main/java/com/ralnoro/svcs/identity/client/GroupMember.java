package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * A member of a group: the user or group that belongs to it.
 */
public class GroupMember implements Serializable {
	private static final long serialVersionUID = 1L;

	private Identity identity;

	public GroupMember(Identity identity) {
		this.identity = identity;
	}

	public Identity getIdentity() {
		return identity;
	}

	public void setIdentity(Identity identity) {
		this.identity = identity;
	}

	@Override
	public String toString() {
		// Nests the identity's own toString. A null identity, which the constructor and setter
		// accept, prints as null.
		return "GroupMember[" + "identity=" + identity + "]";
	}
}
