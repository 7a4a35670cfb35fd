package com.ralnoro.svcs.content.workspace.server;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;

/**
 * Creation, lookup and path resolution for whole workspaces.
 */
public interface WorkspaceLifecycleService {
	
	/**
	 * Create a workspace.
	 * The {@code name} is the simple name of the workspace.
	 * The {@code capabilities} string is a comma-separated list
	 * of valid {@code SecuredWorkspaceAction} values. Any invalid
	 * value is ignored.
	 * 
	 * @param id The ID for the the workspace 
	 * @param name The simple name for the workspace
	 * @param path The absolute base path for the workspace on the file system
	 * @param capabilities The permissions to which the user creating the workspace is entitled
	 * to perform within it (comma separated values).
	 * @return The created workspace
	 */
	Workspace createWorkspace(final String id, final String name, final String path, final String capabilities) 
			throws WorkspaceExistsException;
	
	/**
	 * Create a workspace for transient storage only.
	 * The {@code name} is the simple name of the workspace.
	 * 
	 * @param id The ID for the the workspace 
	 * @param name The simple name for the workspace
	 * @param path The absolute base path for the workspace on the file system
	 * @return The created workspace
	 */
	Workspace createTransientWorkspace(final String id, final String name, final String path) 
			throws WorkspaceExistsException;
	
	/**
	 * Update the workspace in the repository whose ID is the same
	 * as {@code workspace}
	 * 
	 * @param workspace The workspace to update
	 * @return The updated workspace
	 * @throws WorkspaceNotFoundException If there is no workspace with the same
	 * ID as the given value
	 */
	Workspace updateWorkspace(final Workspace workspace) throws WorkspaceNotFoundException;
	
	/**
	 * Delete a workspace 
	 * 
	 * @param workspace The workspace to delete
	 */
	void deleteWorkspace(final Workspace workspace) throws WorkspaceNotFoundException;
	
	/**
	 * Check to see if a workspace of the given name exists.
	 * 
	 * @param name The name of the workspace
	 * @return True if the workspace exists, else false
	 */
	boolean workspaceExistsByPath(final String name);
	
	/**
	 * If the {@code workspaceRef} of a stored item is equal to 
	 * the ID of the workspace whose {@code name} 
	 * matches {@code name} then the service will get that workspace and return it.
	 * 
	 * @param name The name of the workspace to retrieve
	 * @return The workspace
	 * @throws WorkspaceNotFoundException Thrown if a workspace named {@code name} is not found.
	 * 
	 */
	Workspace getWorkspaceByPath(final String name) throws WorkspaceNotFoundException;
	
	/**
	 * Get the workspace path
	 * @return The workspace root path
	 */
	String getWorkspaceRootPath() throws WorkspaceNotFoundException;
	
	/**
	 * Get the absolute path to the workspace base location
	 * on the file system.
	 * 
	 * @param workspace
	 * @return The absolute path for a workspace on the file system
	 */
	String getWorkspaceAbsolutePath(final Workspace workspace) throws WorkspaceNotFoundException;

	/**
	 * Check to see if the absolute path specified exists. 
	 * <p>
	 * NOTE: If workspace.getPath() = 'audiences/testdata' 
	 * and the target name is 'somefile.js'
	 * then absolutePath below is built on the path of the workspace--e.g.:
	 * /workspaces/audiences/testdata/somefile.js. 
	 * 
	 * @param workspace The workspace for the target if any
	 * @param absolutePath The absoluteName of the item to search
	 * @return True if the item exists, else false
	 */
	boolean existsByAbsolutePath(final Workspace workspace, final String absolutePath) 
		throws WorkspaceNotFoundException;

	/**
	 * Get the specified file on the file system. 
	 * <p>
	 * NOTE: If workspace.getPath() = 'audiences/testdata' 
	 * and the target name is 'somefile.js'
	 * then absolutePath below is built on the path of the workspace--e.g.:
	 * /workspaces/audiences/testdata/somefile.js. 
	 * 
	 * @param workspace The workspace for the target if any
	 * @param absolutePath The full path including the name of the file to retrieve
	 * @return The item at the given path
	 */
	WorkspaceNode getByAbsolutePath(final Workspace workspace, final String absolutePath) 
			throws WorkspaceNotFoundException, WorkspaceItemNotFoundException;
}
