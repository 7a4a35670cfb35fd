package com.ralnoro.svcs.security.authentication.server;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.List;

import org.springframework.security.core.GrantedAuthority;

/**
 * Provides a set of GrantedAuthority based on the client principle
 *
 *
 */
public interface GrantedAuthorityProvider {
    /**
     * Gathers the set of authorities a client principle has either from the
     * UserRepository or another source
     *
     * @param principal
     *            the client principal
     * @return the set of authorities the client principle possesses
     */
    public List<GrantedAuthority> getGrantedAuthorities(Principal principal);
}
