/*
 * Holds one tenant injected through setTenant and returns that same instance from getCurrentTenant
 * to every caller.
 */
package com.ralnoro.svcs.tenant.impl;

import com.ralnoro.svcs.tenant.client.Tenant;
import com.ralnoro.svcs.tenant.client.TenantService;

import org.springframework.beans.factory.annotation.Required;

public class TenantServiceImpl implements TenantService {

	private Tenant tenant;

	@Required
	public void setTenant(Tenant tenant) {
		this.tenant = tenant;
	}

	public Tenant getCurrentTenant() {
		return tenant;
	}
}
