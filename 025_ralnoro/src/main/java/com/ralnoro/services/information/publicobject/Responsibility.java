package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.information.metadata.IdentityInterface;

import java.io.Serializable;

/**
 * Responsibility is a small encapsulation of an IdentityInterface and the role it plays with respect to a PublicObjectInterface (such as owner, administrator, read-only, etc.)
 */
public class Responsibility implements Serializable {

	/**
	 * Automatically generated serial number for serializability.
	 */
	private static final long serialVersionUID = 2989772654047231223L;
	/**
	 * Both fields are mutable through the setters and may be null, since neither the constructor
	 * nor the setters check their arguments.
	 */
	private String role;

	private IdentityInterface person;

	/** Creates a new Responsibility object encapsulating the role and identitymetadata for a given PublicObjectInterface.
	 * @param person the IdentityInterface that has the associated role.
	 * @param role the role.
	 */
	public Responsibility( IdentityInterface person, String role ) {
		// The constructor takes person first and role second, the reverse of the field order
		// above.
		this.role = role;
		this.person = person;
	}

	/** Returns the IdentityInterface that is associated with this condition.
	 * @return the IdentityInterface that is associated with this condition.
	 */
	public final IdentityInterface getPerson() {
		return person;
	}

	/** Sets the Identity object for this condition.
	 * @param person the Identity object for this condition.
	 */
	public final void setPerson(IdentityInterface person) {
		this.person = person;
	}

	/** Returns the role for this condition.
	 * @return the role for this condition.
	 */
	public final String getRole() {
		return role;
	}

	/** Sets the role for this condition.
	 * @param role the role for this condition.
	 */
	public final void setRole(String role) {
		this.role = role;
	}



}
