package com.ralnoro.hls.drugdev.svcs.project.server.event;

import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;

import java.util.List;

/**
 * Looks up projects and project descriptors by identifier.
 * 
 */
public interface ProjectLifecycleService {

	/**
	 * @param identifier
	 *            The queried project identifier.
	 * @param includeDeleted 
	 * @return The {@link com.ralnoro.hls.drugdev.svcs.project.client.Project}
	 *         identified by <b>identifier</b>.
	 * @throws ProjectNotFoundException
	 *             If <b>identifier</b> is not known.
	 */
	Project getProjectByIdentifier(final String identifier, boolean includeDeleted)
			throws ProjectNotFoundException;

	/**
	 * 
	 * 
	 * @param identifier
	 *            The queried project identifier.
	 * @param includeDeleted 
	 * @return The {@link com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor}
	 *         identified by <b>identifier</b>.
	 * @throws ProjectNotFoundException
	 *             If <b>identifier</b> is not known.
	 */
	ProjectDescriptor getProjectDescriptorByIdentifier(final String identifier, boolean includeDeleted)
			throws ProjectNotFoundException;

	/**
	 * 
	 * 
	 * @param identifiers
	 *            Identifiers of the desired Project objects.
	 * @param includeDeleted 
	 * @return The requested ProjectDescriptor objects.
	 */
	List<ProjectDescriptor> getProjectDescriptorsByIdentifiers(
			final List<String> identifiers, boolean includeDeleted);

	/**
	 * 
	 * @param identifiers
	 *            Identifiers of the desired Project objects.
	 * @param includeDeleted
	 * @return The requested Project objects.
	 */
	List<Project> getProjectsByIdentifiers(List<String> identifiers, boolean includeDeleted);
}
