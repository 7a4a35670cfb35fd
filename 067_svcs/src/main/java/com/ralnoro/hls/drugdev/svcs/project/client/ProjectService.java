package com.ralnoro.hls.drugdev.svcs.project.client;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectExistsException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectRenameException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectStateException;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;

import java.util.List;

/**
 * Service for creating, updating, renaming, deleting, looking up and changing the state of
 * projects owned by an organization. As with analyses, every failure is a checked exception, and
 * the list-creating method is all-or-nothing: one invalid project makes the whole call throw.
 * Per-item outcomes without exceptions are offered by BatchProjectService. The list lookups by
 * identifier declare no checked exception, while the single lookups throw
 * ProjectNotFoundException, and projectExists returns false rather than throwing.
 */
public interface ProjectService {

	/**
	 * <p>Create a project.</p>
	 * 
	 * @param org the organization that owns this project.
	 * @param pk the {@link Project} inputs to be used for the creation.
	 * @return the full project instance
	 * @throws OrganizationNotFoundException if the organization does not exist
	 * @throws ProjectExistsException if the organization already has a project with the same name.
	 */
	public Project createProject(OrganizationDescriptor org, Project pk) throws OrganizationNotFoundException, ProjectExistsException;

	/**
	 * <p>Creates and persists a new {@code Project} with the specified name and description.</p>
	 * 
	 * @param org the organization that owns this project.
	 * @param name the name of the project
	 * @param description the description of the project
	 * @return the full project instance
	 * @throws OrganizationNotFoundException if the organization does not exist
	 * @throws ProjectExistsException if a project owned by the organization with the specified name already exists.
	 */
	public Project createProjectByName(OrganizationDescriptor org, String name, String description) throws OrganizationNotFoundException, ProjectExistsException;

	/**
	 * <p>Creates and persists the projects specified.</p>
	 *
	 * <p>This method is <b>not</b> a batch method in that it will throw an exception if any <b>one</b> project in the
	 * list provided is invalid.</p>
	 * 
	 * @param org the organization that owns these projects.
	 * @param pks the project configurations
	 * @return the full projects instances
	 * @throws OrganizationNotFoundException if the organization does not exist
	 * @throws ProjectExistsException if any project name specified already exists
	 */
	public List<Project> createProjects(OrganizationDescriptor org, List<Project> pks) throws OrganizationNotFoundException, ProjectExistsException;

	/**
	 * @param pk the project configuration to update
	 * @return the full project instance
	 * @throws ProjectNotFoundException if the {@code pk} does not exist
	 */
	public Project updateProject(Project pk) throws ProjectNotFoundException;

	/**
	 * @param pks the project configurations to update
	 * @return the full project instances
	 * @throws ProjectNotFoundException if any {@code pks} do not exist
	 */
	public List<Project> updateProjects(List<Project> pks) throws ProjectNotFoundException;

	/**
	 * @param project the project to rename
	 * @param name the new name to rename the project to
	 * @return the full project instance
	 * @throws ProjectNotFoundException if the project does not exist
	 * @throws ProjectRenameException if a project with the specified new name already exists
	 */
	public Project renameProject(Project project, String name) throws ProjectNotFoundException, ProjectRenameException;

	/**
	 * @param pd the project descriptor of the project to be deleted
	 * @return the list of identifiers of deleted repository items
	 * @throws ProjectNotFoundException if the {@code project descriptor} does not exist
	 */
	public List<String> deleteProject(ProjectDescriptor pd) throws ProjectNotFoundException;

	/**
	 * @param pds the project descriptors of the projects to be deleted
	 * @return the list of identifiers of deleted repository items
	 * @throws ProjectNotFoundException if a {@code project descriptor} does not exist
	 */
	public List<String> deleteProjects(List<? extends ProjectDescriptor> pds) throws ProjectNotFoundException;

	/**
	 * @return {@code true} if the project exists, {@code false} otherwise
	 */
	public boolean projectExists(OrganizationDescriptor org, String name);

	/**
	 * @return full project instance
	 * @throws ProjectNotFoundException if the {@code identifier} or corresponding pathname does not exist
	 */
	public Project getProjectByIdentifier(String identifier) throws ProjectNotFoundException;

	/**
	 * @param org the organization
	 * @param name the name of the project
	 * @return the full project instance
	 * @throws ProjectNotFoundException if the {@code name} of the project or corresponding pathname does not exist
	 */
	public Project getProjectByName(OrganizationDescriptor org, String name) throws ProjectNotFoundException;

	/**
	 * @see ProjectService#getProjectByIdentifier(String)
	 */
	public ProjectDescriptor getProjectDescriptorByIdentifier(String identifier) throws ProjectNotFoundException;

	/**
	 * @see ProjectService#getProjectByName(OrganizationDescriptor, String)
	 */
	public ProjectDescriptor getProjectDescriptorByName(OrganizationDescriptor org, String name) throws ProjectNotFoundException;

	/**
	 * @param org the organization descriptor;
	 * @return the project descriptors
	 * @throws OrganizationNotFoundException if {@code org} does not exist.
	 */
	public List<ProjectDescriptor> getProjectDescriptorsByOrganization(OrganizationDescriptor org) throws OrganizationNotFoundException;

	/**
	 * @param org the organization descriptor;
	 * @return the full project instances
	 * @throws OrganizationNotFoundException if {@code org} does not exist.
	 */
	public List<Project> getProjectsByOrganization(OrganizationDescriptor org) throws OrganizationNotFoundException;

	/**
	 * @see #getProjectDescriptorByIdentifier(String)
	 */
	public List<ProjectDescriptor> getProjectDescriptorsByIdentifiers(List<String> identifiers);

	/**
	 * @see #getProjectByIdentifier(String)
	 */
	public List<Project> getProjectsByIdentifiers(List<String> identifiers);


    /**
     * <p>Sets the state for the project described by {@code pd} to the state specified by {@code state}.</p>
     *
     * @param pd the descriptor of the project whose state is being set
     * @param state the new state
     * @throws ProjectNotFoundException if the {@code project descriptor} does not exist
     * @throws ProjectStateException if the state cannot be set.
     * @return the full project instance
     */
    public Project setProjectState(ProjectDescriptor pd, Stateable.State state, String stateComment, boolean verify) throws ProjectNotFoundException, ProjectStateException;
}
