/*
 * Returns the same fixed authorities for every principal and ignores the principal argument.
 */
package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Arrays;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.Assert;

/**
 * Provides a static set of granted authorities.
 *
 */
public class StaticGrantedAuthorityProvider implements GrantedAuthorityProvider {

    private final GrantedAuthority[] grantedAuthorities;

    public StaticGrantedAuthorityProvider(GrantedAuthority[] grantedAuthorities) {
        // Only null is rejected, so an empty array is accepted and yields an empty list.
        Assert.notNull(grantedAuthorities, "Static granted authorities are required");
        this.grantedAuthorities = grantedAuthorities;
    }

    /**
     * @see com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider#getGrantedAuthorities(com.ralnoro.svcs.security.principal.client.Principal)
     */
    @Override
    public List<GrantedAuthority> getGrantedAuthorities(Principal p) {
        // Arrays.asList wraps the stored array without copying. The list is fixed-size, writes go
        // through to the array, and every call sees the same elements.
        return Arrays.asList(grantedAuthorities);
    }
}
