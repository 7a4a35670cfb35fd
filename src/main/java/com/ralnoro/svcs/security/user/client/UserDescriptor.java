package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclUser;
import com.ralnoro.svcs.security.principal.client.PrincipalContext;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The identity of a user: the identifier the store gives it, the user id it logs on with, its
 * display name and e-mail address, without the account details a {@link User} carries. As a
 * principal (of memberships and ACL entries) a user is known by its user id. Two descriptors are
 * equal when their user ids are.
 */
public class UserDescriptor implements AclUser, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * The same for every instance; getObjectType returns it whatever the state.
	 */
	private static final String OBJECT_TYPE = "sas:user";

	private String identifier;
	private String userId;
	private String displayName;
	private String email;
	/**
	 * Not part of equals, hashCode or toString, so the same user id in two contexts counts as
	 * equal.
	 */
	private PrincipalContext context;

	public UserDescriptor() {
	}

	public UserDescriptor(String userId) {
		this.userId = userId;
	}

	public UserDescriptor(String userId, String displayName, String email) {
		this.userId = userId;
		this.displayName = displayName;
		this.email = email;
	}

	public String getIdentifier() {
		return this.identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getObjectType() {
		return OBJECT_TYPE;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the context (tenant) the user was defined in
	 */
	public PrincipalContext getContext() {
		return this.context;
	}

	public void setContext(PrincipalContext context) {
		this.context = context;
	}

	/**
	 * @return the user id
	 */
	public String getPrincipalId() {
		return this.userId;
	}

	/**
	 * @return the display name, or the user id when there is none
	 */
	public String getPrincipalName() {
		return this.displayName != null ? this.displayName : this.userId;
	}

	/**
	 * Orders by principal name, a principal without name first.
	 */
	public int compareTo(AclPrincipal o) {
		// For example, display name "Ann" sorts before user id "bob" that has no display name. The
		// comparison is case-sensitive, so "Zed" sorts before "ann".
		String mine = getPrincipalName();
		String other = o.getPrincipalName();
		if (mine == null) {
			return other == null ? 0 : -1;
		}
		return other == null ? 1 : mine.compareTo(other);
	}

	@Override
	public int hashCode() {
		// Hashes the user id alone, matching equals; a null user id hashes to 0. Changing the user
		// id of a descriptor held in a hash set leaves it unreachable there.
		return this.userId == null ? 0 : this.userId.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof lets an instance of any subclass equal a plain descriptor that has the same
		// user id.
		if (!(obj instanceof UserDescriptor)) {
			return false;
		}
		String other = ((UserDescriptor) obj).userId;
		// Two descriptors that both lack a user id are equal.
		return this.userId == null ? other == null : this.userId.equals(other);
	}

	@Override
	public String toString() {
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("identifier", identifier);
		sb.append("userId", userId);
		sb.append("displayName", displayName);
		sb.append("email", email);
		return sb.toString();
	}
}
