package com.ralnoro.svcs.organization.impl.dao;

import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.exception.OrganizationExistsException;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.organization.client.exception.OrganizationRenameException;

/**
 * SAS Administration organization DAO retrieves an organization
 */
public interface OrganizationDao {

	/**
	 * Create an organization
	 * @param o the organization
	 * @return the organization
	 * @throws OrganizationExistsException if the organization already exists
	 */
	public Organization create(Organization o) throws OrganizationExistsException;
	
	/**
	 * Update an organization
	 * @param o the organization
	 * @return the organization
	 * @throws OrganizationNotFoundException if the organization does not exist
	 */
	public Organization update(Organization o) throws OrganizationNotFoundException;
	
	/**
	 * Rename an organization
	 * @param o the organization
	 * @param name the new name
	 * @return the organization
	 * @throws OrganizationNotFoundException if the organization does not exist
	 * @throws OrganizationRenameException if an organization with the new name already exists
	 */
	public Organization rename(Organization o, String name) throws OrganizationNotFoundException, OrganizationRenameException;
	
    /**
     * Find the organization 
     * 
     * @return the organization
     * @throws OrganizationNotFoundException if the organization does not exist
     */
	public Organization find() throws OrganizationNotFoundException;
	
	/**
	 * Find the organization descriptor
	 * @return the organization descriptor 
	 * @throws OrganizationNotFoundException if the organization does not exist
	 */
	public OrganizationDescriptor findDescriptor() throws OrganizationNotFoundException;
	
}
