package com.ralnoro.svcs.organization.server;

import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.exception.OrganizationExistsException;

/**
 *SAS Services organization administration service creates an organization 
 */
public interface OrganizationAdministrationService {

	/**
	 * Create an organization
	 * @param o the organization
	 * @return the organization
	 * @throws OrganizationExistsException if the organization already exists
	 */
	public Organization createOrganization(Organization o) throws OrganizationExistsException;
	
}
