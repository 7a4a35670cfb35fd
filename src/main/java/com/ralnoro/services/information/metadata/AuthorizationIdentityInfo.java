package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * The identity part of an authorization, as built by {@link AuthorizationUtil}; it is passed
 * by value.
 */
public class AuthorizationIdentityInfo implements AuthorizationIdentityInfoInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Default serialization matches fields by name; renaming one makes older serialized instances
	 * load it as false or null.
	 */
	private IdentityInterface identity;
	private boolean isNew;
	private boolean isDirect;
	private boolean isInherited;
	private boolean isInUnrestricedRole;
	private boolean isInUserAdminsRole;
	private boolean isInOperatorsRole;

	/**
	 * An identity named by the caller; all the flags are false.
	 * @param identity the identity
	 */
	public AuthorizationIdentityInfo(IdentityInterface identity) {
		// Only the identity is set; the six flags keep Java's default false, so this form cannot
		// mark an identity as new, direct, inherited or in a role.
		this.identity = identity;
	}

	/**
	 * An identity as reported by the metadata server.
	 */
	public AuthorizationIdentityInfo(IdentityInterface identity, boolean isNew, boolean isDirect,
			boolean isInherited, boolean isInUnrestricedRole, boolean isInUserAdminsRole,
			boolean isInOperatorsRole) {
		this.identity = identity;
		this.isNew = isNew;
		this.isDirect = isDirect;
		this.isInherited = isInherited;
		this.isInUnrestricedRole = isInUnrestricedRole;
		this.isInUserAdminsRole = isInUserAdminsRole;
		this.isInOperatorsRole = isInOperatorsRole;
	}

	public IdentityInterface getIdentity() {
		return identity;
	}

	public boolean isNew() {
		return isNew;
	}

	public boolean isDirect() {
		return isDirect;
	}

	public boolean isInherited() {
		return isInherited;
	}

	public boolean isInUnrestricedRole() {
		return isInUnrestricedRole;
	}

	public boolean isInUserAdminsRole() {
		return isInUserAdminsRole;
	}

	public boolean isInOperatorsRole() {
		return isInOperatorsRole;
	}
}
