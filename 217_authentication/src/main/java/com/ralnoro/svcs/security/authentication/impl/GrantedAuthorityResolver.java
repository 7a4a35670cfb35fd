/*
 * Merges the granted authorities from a configured list of providers into one list for a
 * principal. Providers are asked in list order, and each authority is kept only the first time it
 * appears, judged by equals. The result keeps first-seen order with no duplicates. The class
 * implements the same provider interface, so it can be used wherever a single provider is
 * expected.
 */
package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.Assert;

/**
 * GrantedAuthorityResolver
 *
 */
public class GrantedAuthorityResolver implements GrantedAuthorityProvider {

    /** Logger */
    private static final Log log = LogFactory.getLog(GrantedAuthorityResolver.class);

    /** Providers */
    private List<GrantedAuthorityProvider> grantedAuthorityProviders;

    /**
     * Assert.notEmpty rejects a null or empty list, so a configured resolver has at least one
     * provider to query.
     */
    @Required
    public void setGrantedAuthorityProviders(List<GrantedAuthorityProvider> grantedAuthorityProviders) {
        Assert.notEmpty(grantedAuthorityProviders, "Granted authority providers required");
        this.grantedAuthorityProviders = grantedAuthorityProviders;
    }

    /**
     * @see com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider
     */
    @Override
    public List<GrantedAuthority> getGrantedAuthorities(Principal p) {

        // Accumulate
        List<GrantedAuthority> ret = new ArrayList<GrantedAuthority>();

        // Debug
        if (log.isDebugEnabled()) log.debug("Determining granted authorities");

        // For each granted authority provider
        for (GrantedAuthorityProvider grantedAuthorityProvider : grantedAuthorityProviders) {

            // Get granted authorities
            List<GrantedAuthority> gas = grantedAuthorityProvider.getGrantedAuthorities(p);

            // For each granted authority returned
            for (GrantedAuthority ga : gas) {

                // Check it hasn't already been added
                if (ret.contains(ga)) {
                    // contains relies on equals and scans the list for each check. For example,
                    // providers returning [A,B] and [B,C] give [A,B,C].
                    continue;
                }

                // Debug
                if (log.isDebugEnabled()) log.debug("  granting " + ga.getAuthority());

                // Else use it
                ret.add(ga);
            }
        }

        // Return
        return ret;
    }
}
