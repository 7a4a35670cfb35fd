package com.ralnoro.svcs.authorization.client;

import java.util.Set;

import org.springframework.security.core.GrantedAuthority;

/**
 * Supplies the granted authorities that CapabilityVoter matches against.
 */
public interface CapabilityResolver {
	/**
	 * This is used to obtain the capabilities for the currently logged in user. The users
	 * capabilities are their privileges + any privileges in roles.
	 */
	public Set<GrantedAuthority> getCurrentUserCapabilities();
}
