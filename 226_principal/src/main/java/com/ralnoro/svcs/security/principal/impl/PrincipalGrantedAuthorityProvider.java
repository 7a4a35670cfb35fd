/*
 * Gives each principal exactly one Spring Security authority, whose name is the principal's id.
 * Access rules are therefore written against individual principal ids.
 */
package com.ralnoro.svcs.security.principal.impl;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;

public class PrincipalGrantedAuthorityProvider implements
		GrantedAuthorityProvider {

	@Override
	public List<GrantedAuthority> getGrantedAuthorities(Principal p) {
		List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(1);
		// A list sized for one entry, since the principal id is the only authority.
		gas.add(new GrantedAuthorityImpl(p.getPrincipalId()));
		return gas;
	}

}
