package com.ralnoro.svcs.security.user.client;

import java.io.Serializable;

/**
 * A kind of license a user account can have: its name (as stored in the account), the name shown
 * to people and a description.
 */
public class LicenseType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String displayName;
	private final String description;

	public LicenseType(String name, String displayName, String description) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
	}

	public String getName() {
		return this.name;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public String getDescription() {
		return this.description;
	}

	@Override
	public String toString() {
		// Returns the name alone, the value an account's licenseType holds, not the display name.
		return this.name;
	}
}
