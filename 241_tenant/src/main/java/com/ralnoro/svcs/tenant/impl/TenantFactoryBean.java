/*
 * Builds one Tenant from a Properties object and gives it to Spring as a singleton bean.
 * setProperties is the only place the tenant is created, so getObject returns null until Spring
 * has called it. Identifier, name and path always get fixed defaults, while customer and the
 * application info fields come from the properties.
 */
package com.ralnoro.svcs.tenant.impl;

import com.ralnoro.svcs.tenant.client.ApplicationInfo;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.Properties;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Required;

public class TenantFactoryBean implements FactoryBean<Tenant> {

	private static final String DEFAULT_TENANT_ID = "1";
	private static final String DEFAULT_TENANT_NAME = "";
	private static final String DEFAULT_TENANT_PATH = "/";
	private static final String PROPERTY_CUSTOMER = "tenant.customer";
	private static final String PROPERTY_NAME = "tenant.name";
	private static final String PROPERTY_ACRONYM = "tenant.acronym";
	private static final String PROPERTY_URL = "tenant.url";
	private static final String PROPERTY_LOGO = "tenant.logo";

	private Tenant tenant;

	@Required
	public void setProperties(Properties properties) {
		tenant = new Tenant();
		tenant.setIdentifier(DEFAULT_TENANT_ID);
		// A missing key makes getProperty return null, so each absent tenant.* entry leaves its
		// field null, not defaulted.
		tenant.setCustomer(properties.getProperty(PROPERTY_CUSTOMER));
		tenant.setName(DEFAULT_TENANT_NAME);
		tenant.setPath(DEFAULT_TENANT_PATH );
		ApplicationInfo ai = new ApplicationInfo();
		ai.setAcronym(properties.getProperty(PROPERTY_ACRONYM));
		ai.setLogo(properties.getProperty(PROPERTY_LOGO));
		// tenant.name fills the application's name; the tenant's own name stays empty.
		ai.setName(properties.getProperty(PROPERTY_NAME));
		ai.setUrl(properties.getProperty(PROPERTY_URL));
		tenant.setApplicationInfo(ai);
	}

	@Override
	public Tenant getObject() throws Exception {
		return tenant;
	}

	public Class<Tenant> getObjectType() {
		return Tenant.class;
	}

	public boolean isSingleton() {
		return true;
	}
}
