/*
 * Gives a principal one Spring Security authority named by a prefix and its principal id; for
 * example, "OWNER_" and u42 give OWNER_u42.
 */
package com.ralnoro.svcs.security.acl.impl;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.util.Assert;

public class OwnerGrantedAuthorityProvider implements GrantedAuthorityProvider
{
    private String prefix = "OWNER_";
    
    public void setPrefix(String prefix)
    {
        // Null is rejected, but an empty prefix is accepted and makes the authority the bare
        // principal id.
        Assert.notNull(prefix, "Prefix required");
        this.prefix = prefix;
    }

    public List<GrantedAuthority> getGrantedAuthorities(Principal principal)
    {
        List<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>(1);

        authorities.add(new GrantedAuthorityImpl(prefix+principal.getPrincipalId()));

        return authorities;
    }
}
