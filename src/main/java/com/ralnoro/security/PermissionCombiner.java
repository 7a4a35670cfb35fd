/*
 * Builds the domain array a combined access control context runs with by joining the context's
 * current domains, its assigned domains and a fixed set held since construction, in that order; a
 * null array counts as empty.
 */
package com.ralnoro.security;

import java.security.DomainCombiner;
import java.security.ProtectionDomain;

/**
 * Combines the protection domains of an access control context with given extra domains: the
 * result is the current domains, then the assigned ones, then the extra ones, each in its order.
 */
public class PermissionCombiner implements DomainCombiner
{
    private final ProtectionDomain[] domains;

    /** @param domains the domains added to every context combined (null for none) */
    public PermissionCombiner(ProtectionDomain[] domains)
    {
        // The clone keeps later changes to the caller's array out of every combined result.
        this.domains = domains == null ? new ProtectionDomain[0] : domains.clone();
    }

    public ProtectionDomain[] combine(ProtectionDomain[] currentDomains, ProtectionDomain[] assignedDomains)
    {
        int c = currentDomains == null ? 0 : currentDomains.length;
        int a = assignedDomains == null ? 0 : assignedDomains.length;
        // For 2 current, 1 assigned and 1 extra domain the result has 4 slots: indices 0-1, then
        // 2, then 3.
        ProtectionDomain[] out = new ProtectionDomain[c + a + domains.length];
        if (c > 0)
            System.arraycopy(currentDomains, 0, out, 0, c);
        if (a > 0)
            System.arraycopy(assignedDomains, 0, out, c, a);
        System.arraycopy(domains, 0, out, c + a, domains.length);
        return out;
    }
}
