package com.ralnoro.hls.drugdev.svcs.project.impl.dao;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectExistsException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectRenameException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectStateException;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;

import java.util.List;

/**
 * Data object providing methods to access Projects.
 */
public interface ProjectDao {

	/**
	 * Create a Project.
	 * 
	 * @param od
	 *            OrganizationDescriptor of the associated Organization.
	 * @param p
	 *            Project to persist.
	 * @return Persisted Project.
	 * @throws ProjectExistsException
	 * @throws OrganizationNotFoundException
	 */
	public Project create(OrganizationDescriptor od, Project p) throws OrganizationNotFoundException, ProjectExistsException;

	/**
	 * Update a Project.
	 * 
	 * @param p
	 *            Project to update.
	 * @return Updated Project.
	 * @throws ProjectNotFoundException
	 */
	public Project update(Project p) throws ProjectNotFoundException;

	/**
	 * Rename a Project.
	 * 
	 * @param p
	 *            Project to rename.
	 * @return Renamed Project.
	 * @throws ProjectNotFoundException
	 */
	public Project rename(Project p, String newName) throws ProjectNotFoundException, ProjectRenameException;

	/**
	 * Delete a Project.
	 * 
	 * @param p
	 *            Project to delete.
	 * @return List of identifiers for deleted items.
	 * @throws ProjectNotFoundException
	 */
	public List<String> delete(Project p) throws ProjectNotFoundException;

	/**
	 * Find a Project by identifier.
	 * 
	 * @param id
	 *            Identifier.
	 * @return Project with the specified identifier.
	 * @throws ProjectNotFoundException
	 */
	public Project findByIdentifier(String id, boolean includeDeleted) throws ProjectNotFoundException;

	/**
	 * Find a Project by identifier.
	 * 
	 * @param id
	 *            Identifier.
	 * @return Descriptor for the Project with the specified identifier.
	 * @throws ProjectNotFoundException
	 */
	public ProjectDescriptor findDescriptorByIdentifier(String id, boolean includeDeleted) throws ProjectNotFoundException;

	/**
	 * Find a Project by name.
	 * 
	 * @param od
	 *            OrganizationDescriptor of the associated Organization.
	 * @param name
	 *            Name.
	 * @return Project with the specified name within the specified
	 *         Organization.
	 * @throws ProjectNotFoundException
	 */
	public Project findByName(OrganizationDescriptor od, String name) throws ProjectNotFoundException;

	/**
	 * Find a Project by name.
	 * 
	 * @param od
	 *            OrganizationDescriptor of the associated Organization.
	 * @param name
	 *            Name.
	 * @return Descriptor for the Project with the specified name within the
	 *         specified Organization.
	 * @throws ProjectNotFoundException
	 */
	public ProjectDescriptor findDescriptorByName(OrganizationDescriptor od, String name) throws ProjectNotFoundException;

	/**
	 * Find Projects by Organization.
	 * 
	 * @param od
	 *            OrganizationDescriptor of the associated Organization.
	 * @return List of Projects within the specified Organization.
	 * @throws OrganizationNotFoundException
	 */
	public List<Project> findByOrganization(OrganizationDescriptor od) throws OrganizationNotFoundException;

	/**
	 * Find Projects by Organization.
	 * 
	 * @param od
	 *            OrganizationDescriptor of the associated Organization.
	 * @return List of descriptors for the Projects within the specified
	 *         Organization.
	 * @throws OrganizationNotFoundException
	 */
	public List<ProjectDescriptor> findDescriptorsByOrganization(OrganizationDescriptor od) throws OrganizationNotFoundException;

	/**
	 * Find the identifier for the container that holds the specified Project.
	 * 
	 * @param p
	 *            Child Project.
	 * @return Identifier for the container that holds the specified Project.
	 * @throws ProjectNotFoundException
	 */
	public String findParentIdentifier(Project p) throws ProjectNotFoundException;

	/**
	 * Update the state of the specified Project.
	 * 
	 * @param p
	 *            Project to update.
	 * @param oldState
	 *            Previous State value.
	 * @param newState
	 *            New State value.
	 * @param comment
	 *            supporting comment.
	 * @return project which was updated.
	 * @throws ProjectNotFoundException
	 */
	public Project updateState(Project p, Stateable.State oldState, Stateable.State newState, String comment) throws ProjectNotFoundException,
			ProjectStateException;

}
