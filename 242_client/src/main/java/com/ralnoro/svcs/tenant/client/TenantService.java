/*
 * Declares a one-method interface whose implementations supply the current Tenant.
 */
package com.ralnoro.svcs.tenant.client;

public interface TenantService {
    public Tenant getCurrentTenant();
}
