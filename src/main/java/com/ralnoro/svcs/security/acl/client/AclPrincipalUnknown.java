package com.ralnoro.svcs.security.acl.client;

import java.io.Serializable;

/**
 * A principal of an ACL entry (or owner) whose user or group could not be found any more; it keeps
 * the principal id so the entry is not lost.
 */
public abstract class AclPrincipalUnknown implements AclPrincipal, Serializable {

	private static final long serialVersionUID = 1L;

	private final String principalId;

	/**
	 * Protected: instances come through a subclass such as AclUserUnknown or AclGroupUnknown.
	 */
	protected AclPrincipalUnknown(String principalId) {
		this.principalId = principalId;
	}

	public String getPrincipalId() {
		return principalId;
	}

	/**
	 * @return the principal id, the only name known
	 */
	public String getPrincipalName() {
		return principalId;
	}

	/**
	 * @return null: the object is not known
	 */
	public String getIdentifier() {
		return null;
	}

	/**
	 * Does nothing: the object is not known.
	 */
	public void setIdentifier(String identifier) {
	}

	/**
	 * @return null: the object is not known
	 */
	public String getObjectType() {
		return null;
	}

	/**
	 * Orders by principal id.
	 */
	public int compareTo(AclPrincipal o) {
		// Compares ids against any principal, whatever its kind, so an unknown user and an unknown
		// group with the same id compare as 0.
		String other = o.getPrincipalId();
		if (principalId == null) {
			return other == null ? 0 : -1;
		}
		return other == null ? 1 : principalId.compareTo(other);
	}

	@Override
	public int hashCode() {
		return principalId == null ? 0 : principalId.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Exact classes must match, so an unknown user never equals an unknown group with the same
		// id.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		String other = ((AclPrincipalUnknown) obj).principalId;
		return principalId == null ? other == null : principalId.equals(other);
	}

	@Override
	public String toString() {
		// Shows the subclass name, e.g. AclUserUnknown[id].
		return getClass().getSimpleName() + "[" + principalId + "]";
	}

	/**
	 * A user that no longer exists.
	 */
	public static class AclUserUnknown extends AclPrincipalUnknown implements AclUser {
		private static final long serialVersionUID = 1L;

		public AclUserUnknown(String principalId) {
			super(principalId);
		}
	}

	/**
	 * A group that no longer exists.
	 */
	public static class AclGroupUnknown extends AclPrincipalUnknown implements AclGroup {
		private static final long serialVersionUID = 1L;

		public AclGroupUnknown(String principalId) {
			super(principalId);
		}
	}
}
