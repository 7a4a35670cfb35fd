/*
 * Holds a username, granted authorities and two status flags to satisfy Spring Security's
 * UserDetails, reporting account and credential expiry as never expired.
 */
package com.ralnoro.svcs.authorization.client;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

public class UserDetailsImpl implements UserDetails {
	
	private static final long serialVersionUID = 1L;
	private Collection<? extends GrantedAuthority> authorities;
	private String username;
	private boolean active;
	private boolean locked;
	
	public UserDetailsImpl(String username, Collection<? extends GrantedAuthority> authorities, boolean active, boolean locked) {
		this.username = username;
		// The collection is stored as given, so getAuthorities returns the very reference the
		// caller passed in.
		this.authorities = authorities;
		this.active = active;
		this.locked = locked;
	}
	
	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		return this.authorities;
	}

	@Override
	public String getPassword() {
		throw new RuntimeException("NOT YET IMPLEMENTED: UserDetailsImpl.getPassword");
	}

	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public boolean isAccountNonExpired() {
		return true;
	}

	@Override
	public boolean isAccountNonLocked() {
		// Inverts the locked flag, so locked=true reports the account as locked; the active flag
		// maps directly to isEnabled.
		return !locked;
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return active;
	}
}
