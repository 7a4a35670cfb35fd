/*
 * Stores one organization as a typed container directly under the repository root and converts
 * repository nodes into Organization objects. On create and update, the lead is copied into the
 * attribute map under "lead" before the attributes go to the repository. On the way back,
 * toOrganization moves that attribute into the lead field and removes it from the map. find and
 * findDescriptor share doFind, which accepts exactly one child of the organization type under "/".
 * Repository exceptions become organization exceptions, or a ConfigurationException when a parent
 * rather than the organization itself is missing.
 */
package com.ralnoro.svcs.organization.impl.dao.repository;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.AbstractRepositoryDao;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.exception.OrganizationExistsException;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.organization.client.exception.OrganizationPathNotFoundException;
import com.ralnoro.svcs.organization.client.exception.OrganizationRenameException;
import com.ralnoro.svcs.organization.impl.dao.OrganizationDao;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.List;

/**
 * SAS Administration organization implementation for an organization
 */
public class RepositoryOrganizationDao extends AbstractRepositoryDao implements OrganizationDao
{
	/**
	 * Type given to the superclass, stamped on created containers, and used by doFind to filter
	 * the root's children.
	 */
	private static String DEFAULT_ORGANIZATION_TYPE = "sas:organization";
	
	public RepositoryOrganizationDao() {
		super(DEFAULT_ORGANIZATION_TYPE);
	}
	
    private RepositoryNode doFind() throws OrganizationNotFoundException {
        try {
        	RepositoryContainer parent = findParent("/");
            // target a specific type
			List<RepositoryNode> nodes = getRepositoryService().getChildrenByType(parent.getPath(), DEFAULT_ORGANIZATION_TYPE, false);
			// Zero matches means no organization exists yet, so the empty path is passed because
			// there is no path to report.
			if (nodes == null || nodes.isEmpty()) {
				throw new OrganizationPathNotFoundException("", "Organization was not found");
			}
			// if we find any more than one, this is a programming error that we do not allow for
			if (nodes.size() > 1) {
				// More than one match is an unchecked failure rather than an arbitrary pick, so
				// find never silently returns the wrong node.
				throw new IllegalStateException("Multiple organizations found");
			}
    		return nodes.get(0);
    	} catch (RepositoryItemNotFoundException e) {
        	// A missing root is reported as a configuration problem, so callers that catch
        	// OrganizationNotFoundException do not see it.
        	throw new ConfigurationException("Organization parent was not found");
    	}
    }
    
    private OrganizationDescriptor toOrganizationDescriptor(RepositoryNode node) {
        return (OrganizationDescriptor) RepositoryTypeHelper.dehydrateDescriptorAttributes(getType(), node, new OrganizationDescriptor());
    }
    
    private Organization toOrganization(RepositoryNode node) {
        // Before the lead handling below, the stored lead is still an ordinary entry in the
        // attribute map.
        Organization o = (Organization) RepositoryTypeHelper.dehydrateAttributes(getType(), node, new Organization());
        // set lead separately
		Attribute lead = o.getAttribute("lead");
		// A missing attribute and an attribute with a null value both give a null lead.
		if (lead != null && lead.getValue() != null) {
			o.setLead(lead.getValue().toString());
		} else {
			o.setLead(null);
		}
		// Removing the entry leaves the lead only in getLead, and create and update write it back
		// from there.
		o.removeAttribute("lead");
        return o;
    }
    
	@Override
	public Organization create(Organization o) throws OrganizationExistsException
	{
		// The organization lives at the root, so the name "finance" gives the path "/finance".
		String path = "/" + o.getName();
		try {
			// set lead as attribute
			o.setAttribute("lead", o.getLead());
			RepositoryContainer created = getRepositoryService().createContainer(
					path, DEFAULT_ORGANIZATION_TYPE, null, o.getAttributes());
    		return toOrganization(created);
    	} catch (RepositoryItemNotFoundException e) {
    		// On create, not found can only mean that the parent container is missing.
    		throw new ConfigurationException("Parent container was not found: " + PathUtils.getParentPath(path), e);
    	} catch (RepositoryItemExistsException e) {
			throw new OrganizationExistsException("Repository item already exists: " + path, e);
		}
	}
	
	@Override
	public Organization rename(Organization o, String name)
			throws OrganizationNotFoundException, OrganizationRenameException
	{
		try {
        	// The node is looked up by the object's stored path, so a stale path fails here as
        	// path not found before any rename is tried.
        	RepositoryNode node = getRepositoryService().getByPath(o.getPath());
			node = getRepositoryService().rename(node.getPath(), name);
    		return toOrganization(node);
    	} catch (RepositoryItemNotFoundException e) {
    		throw new OrganizationPathNotFoundException(o.getPath(), "Organization path was not found: " + o.getPath(), e);
    	} catch (RepositoryItemExistsException e) {
			// An exists error from rename means the new name is already taken.
			throw new OrganizationRenameException("Organization exists with name " + name, e);
		}
	}
	
	@Override
	public Organization update(Organization o) throws OrganizationNotFoundException {
		try {
        	RepositoryNode node = getRepositoryService().getByPath(o.getPath());
        	// set lead as attribute
        	o.setAttribute("lead", o.getLead());
    		// This replaces the node's attributes with the object's full map, including the lead
    		// just added.
    		node.setAttributes((o.getAttributes()));
			node = getRepositoryService().update(node);
    		return toOrganization(node);
    	} catch (RepositoryItemNotFoundException e) {
			throw new OrganizationPathNotFoundException(o.getPath(), "Organization path was not found: " + o.getPath(), e);
		}
	}
	
	@Override
    public Organization find() throws OrganizationNotFoundException {
    	return toOrganization(doFind());
    }
	
	@Override
	public OrganizationDescriptor findDescriptor() throws OrganizationNotFoundException
	{
		return toOrganizationDescriptor(doFind());
	}

}
