package com.ralnoro.svcs.security.user.impl.springframework;

import com.ralnoro.svcs.security.user.client.AccountInfo;
import com.ralnoro.svcs.security.user.client.LockedInfo;
import com.ralnoro.svcs.security.user.client.PasswordInfo;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * What the security framework knows of an authenticated user: the {@link User} with its account
 * state, the tenant it belongs to and the authorities granted to it. Account details the user
 * lacks (a system user has none) count as not restricting it.
 */
public class UserDetailsImpl implements UserDetails {
	private static final long serialVersionUID = 1L;

	private final Tenant tenant;

	private final User user;

	private final List<GrantedAuthority> authorities;

	/**
	 * @param authorities the authorities granted; null for none
	 */
	public UserDetailsImpl(Tenant tenant, User user, List<GrantedAuthority> authorities) {
		this.tenant = tenant;
		this.user = user;
		// Copies the list, so later changes to the caller's list do not reach it, and hands the
		// framework a read-only view.
		this.authorities = authorities == null ? Collections.<GrantedAuthority> emptyList()
				: Collections.unmodifiableList(new ArrayList<GrantedAuthority>(authorities));
	}

	public Tenant getTenant() {
		return tenant;
	}

	public User getUser() {
		return user;
	}

	public Collection<? extends GrantedAuthority> getAuthorities() {
		return authorities;
	}

	/**
	 * @return the stored password (a hash)
	 */
	public String getPassword() {
		PasswordInfo pi = user.getPasswordInfo();
		return pi == null ? null : pi.getPassword();
	}

	/**
	 * @return the user id
	 */
	public String getUsername() {
		return user.getUserId();
	}

	/**
	 * @return false once the account's deactivation date has passed
	 */
	public boolean isAccountNonExpired() {
		AccountInfo ai = user.getAccountInfo();
		Date end = ai == null ? null : ai.getDeactivationDate();
		// after is strict, so a deactivation date equal to now already counts as expired.
		return end == null || end.after(new Date());
	}

	public boolean isAccountNonLocked() {
		LockedInfo li = user.getLockedInfo();
		// A user without LockedInfo is never locked.
		return li == null || !li.isLocked();
	}

	public boolean isCredentialsNonExpired() {
		PasswordInfo pi = user.getPasswordInfo();
		return pi == null || !pi.isExpired();
	}

	/**
	 * @return whether the account is active
	 */
	public boolean isEnabled() {
		AccountInfo ai = user.getAccountInfo();
		// Goes by the active flag alone; activationDate plays no part here.
		return ai == null || ai.isActive();
	}

	@Override
	public String toString() {
		// Prints the user id alone, so neither the password hash nor the rest of the user appears.
		return "UserDetailsImpl[user=" + user.getUserId() + ", tenant=" + (tenant == null ? null : tenant.getName())
				+ ", authorities=" + authorities + "]";
	}
}
