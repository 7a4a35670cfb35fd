/*
 * Represents a group as a typed granted authority whose text is "GROUP_" followed by the group
 * name. It can be built from a raw name, from an ACL GrantedAuthoritySid whose authority already
 * carries that prefix, or from a group-type AuthorizationPrincipal. Equality and hashing use only
 * the group name, so all three routes give equal objects for the same group.
 */
package com.ralnoro.svcs.authorization.client;

import org.springframework.security.acls.domain.GrantedAuthoritySid;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.Assert;

public final class GroupGrantedAuthority extends TypedGrantedAuthority implements GrantedAuthority {

	private static final long serialVersionUID = 1L;

	private static final String _groupAuthorityPrefix = "GROUP_";
	private final String _groupName;
	
	public GroupGrantedAuthority(String groupName) {
		// The prefixed text is built before the check below, so a null name first becomes
		// "GROUP_null" and is then rejected by the assertion.
		super(_groupAuthorityPrefix + groupName, AuthorityType.GROUP);
		Assert.hasText(groupName, "A granted authority textual representation is required");
		_groupName = groupName;
	}

	public GroupGrantedAuthority(GrantedAuthoritySid sid) {
		super(sid.getGrantedAuthority(),AuthorityType.GROUP);
		if(!getAuthority().startsWith(_groupAuthorityPrefix)) {
			throw new IllegalArgumentException("GrantedAuthoritySid does not represent a group");
		}
		// Strips the prefix from the inherited authority text, so "GROUP_admins" gives the group
		// name "admins".
		_groupName = authority.substring(_groupAuthorityPrefix.length());
	}
	
	public GroupGrantedAuthority(AuthorizationPrincipal principal) {
		// The name is read before the type check, so a non-group principal is rejected only after
		// the superclass has been built, and a null principal throws NullPointerException here.
		super(_groupAuthorityPrefix + principal.getName(),AuthorityType.GROUP);
		AuthorizationPrincipal.PrincipalType type = principal.getType();
		if(!AuthorizationPrincipal.PrincipalType.Group.equals(type)) {
			throw new IllegalArgumentException("AuthorizationPrincipal does not represent a group");
		}
		_groupName = principal.getName();
	}

	public String getGroupName() {
		return _groupName;
	}
	
	@Override
	public boolean equals(Object that) {
		if (this == that) {
	         return true;
	    }
	    if ((that == null) || !(that instanceof GroupGrantedAuthority)) {
	    	return false;
	    }
		
		return _groupName.equals(((GroupGrantedAuthority)that).getGroupName());
	}
	
	@Override
	public int hashCode() {
		// Mixing in the class hash keeps consistent with equals, which accepts only this final
		// class.
		int hc = getClass().hashCode();
        hc ^= _groupName.hashCode();
        return hc;
	}
	
	@Override
	public String toString() {
        return getAuthority();
	}
}
