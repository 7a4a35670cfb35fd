/*
 * A RunAsUserToken that also records the name of the authentication it replaced. Code that reads
 * the context later can see who caused an action done under a run-as identity. The Spring
 * superclass hashes the key passed in, and AbstractRunAsContext.run() compares that hash against
 * its identifier.
 */
package com.ralnoro.svcs.security.authentication.impl;

import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.springframework.security.access.intercept.RunAsUserToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

/**
 * A subclass of RunAsUserToken that retains the original principal.
 * Used to determine the cause for an event.
 *
 */
public class RunAsToken extends RunAsUserToken {

    private static final long serialVersionUID = 1L;

    /**
     * Null when built with the five-argument constructor; RunAsSystemContext passes the original
     * authentication's getName().
     */
    private final String originalPrincipal;

	/**
	 * Leaves originalPrincipal null, so getOriginalPrincipal returns null and toString shows null.
	 */
	public RunAsToken(String key, Object principal, Object credentials,
            Collection<? extends GrantedAuthority> authorities,
            Class<? extends Authentication> originalAuthentication) {
	    super(key, principal, credentials, authorities, originalAuthentication);
	    this.originalPrincipal = null;
    }

	public RunAsToken(String key, Object principal, Object credentials,
            Collection<? extends GrantedAuthority> authorities,
            Class<? extends Authentication> originalAuthentication, String originalPrincipal) {
	    super(key, principal, credentials, authorities, originalAuthentication);
	    this.originalPrincipal = originalPrincipal;
    }

	/**
	 * @return the original principal
	 */
	public String getOriginalPrincipal() {
	    return originalPrincipal;
	}

    /**
     * @see org.springframework.security.authentication.AbstractAuthenticationToken#toString()
     */
    @Override
    public String toString() {
        // Appends originalPrincipal to the superclass's text, so logs show both identities.
        ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        sb.appendSuper(super.toString());
        sb.append("originalPrincipal", originalPrincipal);
        return sb.toString();
    }
}
