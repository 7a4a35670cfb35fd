/*
 * Serializable holder for one Group that an identity belongs to; the group can be replaced through
 * setGroup, and toString prints it through the group's own toString.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * A group an identity belongs to.
 */
public class GroupMembership implements Serializable {
	private static final long serialVersionUID = 1L;

	private Group group;

	public GroupMembership(Group group) {
		this.group = group;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	@Override
	public String toString() {
		return "GroupMembership[" + "group=" + group + "]";
	}
}
