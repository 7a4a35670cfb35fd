/*
 * Keeps the caller's principal and credentials but adds extra authorities until reset. The
 * constructor turns each authority name into a GrantedAuthorityImpl. run() copies the captured
 * authentication's authorities, appends these, and installs a plain RunAsUserToken with a random
 * key. reset() is overridden to accept any RunAsUserToken, since that is the type run() installs.
 */
package com.ralnoro.svcs.security.authentication.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.security.access.intercept.RunAsUserToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

/**
 * A run with additional authorities context.
 *
 */
public final class RunWithAuthorityContext extends AbstractRunAsContext {

    private final List<GrantedAuthority> authorities;

	public RunWithAuthorityContext(String... authorities) {

		Assert.notEmpty(authorities, "Authorities are required");
		this.authorities = new ArrayList<GrantedAuthority>(authorities.length);

		for (String authoritie : authorities) {
	        this.authorities.add(new GrantedAuthorityImpl(authoritie));
        }
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.impl.AbstractRunAsContext#run()
	 */
	@Override
	public void run() {

		super.run();

		// Get original
		Authentication a = getOriginalAuthentication();

		// Add privileges
		List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(a.getAuthorities());
		// addAll keeps duplicates, so an authority the caller already held appears twice. For
		// example, [ROLE_A] plus "ROLE_A" gives [ROLE_A, ROLE_A].
		gas.addAll(authorities);

		// Build token
		RunAsUserToken runAsToken = new RunAsUserToken(UUID.randomUUID().toString(), a.getPrincipal(), a.getCredentials(), gas, a.getClass());

	    // Save new principal
		SecurityContextHolder.getContext().setAuthentication(runAsToken);
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.impl.AbstractRunAsContext#reset()
	 */
	@Override
	public void reset() {

		Authentication a = SecurityContextHolder.getContext().getAuthentication();
		if (!(a instanceof RunAsUserToken)) {
			throw new SecurityException("Expecting a RunAsToken "  + "in security context not: " + a);
		}

		// (force the context back)
		Authentication oa = getOriginalAuthentication(false);
		if (oa == null) {
			SecurityContextHolder.clearContext();
		}
		else {
			SecurityContextHolder.getContext().setAuthentication(oa);
		}
	}
}
