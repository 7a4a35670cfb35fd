package com.ralnoro.svcs.content.workspace.server;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;

/**
 * Operations that take only an identifier or act on system containers, apart from the per-item
 * file calls.
 */
public interface WorkspaceAdministrationService {

	/**
	 * Get a workspace by its identifier.
	 * The identifier can be a name or a unique identifier.
	 * This is a differentiation from the internal calls that need
	 * an instance of the Workspace--this needs an identifier only.
	 * 
	 * @param identifier The identifier for the workspace
	 * @return The workspace
	 * @throws WorkspaceNotFoundException
	 */
	Workspace getWorkspaceByIdentifierForAdmin(final String identifier)
			throws WorkspaceNotFoundException;

	/**
	 * Create the directory specified whether the parents to the path
	 * specified exist or not.
	 * If they do not, then they will be created as well.
	 * The path specified must be a fully qualified path.
	 * 
	 * @param workspace The workspace in which the directory will be created
	 * @param path The fully qualified path to create including ancestors
	 * @return The created container
	 * @throws WorkspaceItemNotFoundException If any part of the create fails
	 * @throws WorkspaceItemExistsException If any of the parent items already exist
	 */
	WorkspaceContainer createSystemContainerByPath(final Workspace workspace,
			final String path)
			throws WorkspaceItemNotFoundException, WorkspaceItemExistsException;

}
