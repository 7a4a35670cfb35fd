package com.ralnoro.services.information.publicobject;

import java.io.Serializable;

/**
 * ResponsibilityDetails describes one responsible party of a public object by value: the name and
 * display name of the person and the role the person plays (such as "Owner", "Created By" or
 * "Modified By"). Unlike {@link Responsibility} it holds no remote identity, so it can be passed
 * to clients as is.
 */
public class ResponsibilityDetails implements Serializable {

	/**
	 * Serialized instances written under a different serialVersionUID will not deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fields are final and the constructor is the only writer, so an instance never changes
	 * once built.
	 */
	private final String name;
	private final String displayName;
	private final String role;

	/** Creates a new ResponsibilityDetails.
	 * @param name the name of the person.
	 * @param displayName the display name of the person.
	 * @param role the role the person plays (may be null).
	 */
	public ResponsibilityDetails(String name, String displayName, String role) {
		this.name = name;
		this.displayName = displayName;
		this.role = role;
	}

	/** @return the name of the person. */
	public final String getName() {
		return name;
	}

	/** @return the display name of the person. */
	public final String getDisplayName() {
		return displayName;
	}

	/** @return the role the person plays. */
	public final String getRole() {
		return role;
	}

	public String toString() {
		// Shows only role and display name, e.g. "Owner: Admin". A null role prints as "null:
		// Admin".
		return role + ": " + displayName;
	}
}
