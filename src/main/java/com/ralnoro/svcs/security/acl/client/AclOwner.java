package com.ralnoro.svcs.security.acl.client;

import java.io.Serializable;

/**
 * The owner of the object an ACL protects, standing in an ACL entry for whoever owns it. It is known by a principal id only.
 */
public class AclOwner implements AclPrincipal, Serializable {

	private static final long serialVersionUID = 1L;

	private final String principalId;

	public AclOwner(String principalId) {
		this.principalId = principalId;
	}

	public String getPrincipalId() {
		return principalId;
	}

	/**
	 * @return "Owner"
	 */
	public String getPrincipalName() {
		return "Owner";
	}

	/**
	 * @return null: not a stored object
	 */
	public String getIdentifier() {
		return null;
	}

	/**
	 * Does nothing: not a stored object.
	 */
	public void setIdentifier(String identifier) {
	}

	/**
	 * @return null: not a stored object
	 */
	public String getObjectType() {
		return null;
	}

	/**
	 * Comes before any principal of another kind; two of this kind compare by principal id.
	 */
	public int compareTo(AclPrincipal o) {
		// Every other kind of principal sorts after the owner, whatever its id.
		if (!(o instanceof AclOwner)) {
			return -1;
		}
		String other = o.getPrincipalId();
		// A null id sorts before any non-null id; two null ids compare equal.
		if (principalId == null) {
			return other == null ? 0 : -1;
		}
		return other == null ? 1 : principalId.compareTo(other);
	}

	@Override
	public int hashCode() {
		// Hashes the principal id alone, matching equals.
		return principalId == null ? 0 : principalId.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, so equals(null) is false.
		if (!(obj instanceof AclOwner)) {
			return false;
		}
		String other = ((AclOwner) obj).principalId;
		return principalId == null ? other == null : principalId.equals(other);
	}

	@Override
	public String toString() {
		return "AclOwner[" + principalId + "]";
	}
}
