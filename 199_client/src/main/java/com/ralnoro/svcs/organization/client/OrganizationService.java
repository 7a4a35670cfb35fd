package com.ralnoro.svcs.organization.client;

import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.organization.client.exception.OrganizationRenameException;

/**
 * Every method acts on one current organization, since none takes an identifier. Rename takes a
 * document location beside the organization, and its failure is reported as a separate exception
 * from the not-found case, so callers can tell a missing organization from a rename that did not
 * succeed.
 */
public interface OrganizationService
{

	/**
	 * Update an organization.
	 *
	 * @param org the organization to update
	 * @return the updated organization
	 * @throws OrganizationNotFoundException
	 */
	public Organization updateOrganization(Organization org) throws OrganizationNotFoundException;
	
	
    /**
     * Rename the organization.
	 *
	 * @param org the organization to rename
	 * @param docLocation the document location
	 * @return the renamed organization
	 * @throws OrganizationNotFoundException
	 * @throws OrganizationRenameException
	 */
	public Organization renameOrganization(Organization org, String docLocation) throws OrganizationNotFoundException, OrganizationRenameException;
		

    /** 
     * Retrieve the organization. 
     * 
     * @return the organization
     * @throws OrganizationNotFoundException
     */
    public Organization getOrganization() throws OrganizationNotFoundException;
    
    
    /** 
     * Retrieve the organization descriptor. 
     * 
     * @return the organization descriptor
     * @throws OrganizationNotFoundException
     */
    public OrganizationDescriptor getOrganizationDescriptor() throws OrganizationNotFoundException;
}
