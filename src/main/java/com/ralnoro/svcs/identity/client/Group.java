package com.ralnoro.svcs.identity.client;

/**
 * A group of users and other groups.
 */
public class Group extends Identity {
	private static final long serialVersionUID = 1L;


	public Group() {
	}

	@Override
	public String toString() {
		// Prints only the id and display name; the description and dates are left out.
		return "Group[" + "id=" + getId() + ", " + "displayName=" + getDisplayName() + "]";
	}
}
