/*
 * Makes principal lookups tenant-aware: each PrincipalProvider method reads the current tenant id
 * from TenantHolder and forwards the call to the DefaultPrincipalProvider stored under that id.
 * initNewTenant is the only place providers are created, and the forwarding methods use the map
 * entry without a null test, so it must run for a tenant before any other call. init and close act
 * only on the current tenant's provider and leave the others untouched.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.security.Principal;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.jackrabbit.api.security.principal.PrincipalIterator;
import org.apache.jackrabbit.core.security.principal.DefaultPrincipalProvider;
import org.apache.jackrabbit.core.security.principal.PrincipalProvider;
import org.apache.jackrabbit.core.security.user.UserManagerImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  The SASPrincipalProvider handles tenants by delegating to a
 *  DefaultPrincipalProvider kept per tenant id.
 */
public class SASPrincipalProvider implements PrincipalProvider {

    private static Logger log = LoggerFactory.getLogger(SASPrincipalProvider.class);

    /**
     * Keyed by tenant id. It is a concurrent map, so lookups are safe while initNewTenant
     * registers other tenants.
     */
    private Map<Integer,DefaultPrincipalProvider> tenantProvs = new ConcurrentHashMap<Integer,DefaultPrincipalProvider>();

    /**
     * Default constructor
     */
    public SASPrincipalProvider() {
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#canReadPrincipal(javax.jcr.Session, java.security.Principal)
     */
    public boolean canReadPrincipal(Session session, Principal pricipalToRead) {
        // The Integer key compares by value, so a freshly boxed id finds the entry put there by
        // initNewTenant.
        return tenantProvs.get(new Integer(TenantHolder.get().getId())).canReadPrincipal(session, pricipalToRead);
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#close()
     */
    public void close() {
            // Closes only the current tenant's provider; its entry stays in the map.
            tenantProvs.get(new Integer(TenantHolder.get().getId())).close();
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#findPrincipals(java.lang.String)
     */
    public PrincipalIterator findPrincipals(String simpleFilter) {
        return tenantProvs.get(new Integer(TenantHolder.get().getId())).findPrincipals(simpleFilter);
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#findPrincipals(java.lang.String, int)
     */
    public PrincipalIterator findPrincipals(String simpleFilter, int searchType) {
        return tenantProvs.get(new Integer(TenantHolder.get().getId())).findPrincipals(simpleFilter, searchType);
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#getGroupMembership(java.security.Principal)
     */
    public PrincipalIterator getGroupMembership(Principal principal) {
        return tenantProvs.get(new Integer(TenantHolder.get().getId())).getGroupMembership(principal);
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#getPrincipal(java.lang.String)
     */
    public Principal getPrincipal(String principalName) {
        return tenantProvs.get(new Integer(TenantHolder.get().getId())).getPrincipal(principalName);
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#getPrincipals(int)
     */
    public PrincipalIterator getPrincipals(int searchType) {
        return tenantProvs.get(new Integer(TenantHolder.get().getId())).getPrincipals(searchType);
    }

    /* (non-Javadoc)
     * @see org.apache.jackrabbit.core.security.principal.PrincipalProvider#init(java.util.Properties)
     */
    public void init(Properties options) {
        // Unlike the other methods, this one skips a tenant that has no provider yet. In that case
        // the options reach no provider, and initNewTenant later initializes the provider with
        // empty Properties instead.
        DefaultPrincipalProvider prov = tenantProvs.get(new Integer(TenantHolder.get().getId()));
        if (prov != null)
            prov.init(options);
    }

    /**
     * Creates and registers the principal provider of the current tenant, if it has none yet.
     */
    public synchronized void initNewTenant(Session systemSession, UserManagerImpl userManager ) throws RepositoryException {
        // Because the method is synchronized, the check and the put form one step among
        // initNewTenant callers, so two calls for the same tenant create one provider. A repeated
        // call keeps the first provider and ignores the new session and user manager. The provider
        // is initialized before it is put, so readers see it only once it is initialized.
        if (tenantProvs.get(new Integer(TenantHolder.get().getId())) == null) {
            DefaultPrincipalProvider prov = new DefaultPrincipalProvider(systemSession, userManager );
            prov.init(new Properties());
            tenantProvs.put(new Integer(TenantHolder.get().getId()), prov);
        }
    }
}
