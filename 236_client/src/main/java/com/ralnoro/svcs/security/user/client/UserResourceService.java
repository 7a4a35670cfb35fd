package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;

/**
 * A user resource service interface
 */
public interface UserResourceService {
	/**
	 * Creates a {@link Depot} for the supplied {@link UserDescriptor}
	 * @param user the {@link UserDescriptor} to create the {@link Depot}
	 * @return the {@link Depot} for the user
	 */
	public Depot createUserDepot(UserDescriptor user) throws ObjectNotFoundException, ObjectExistsException;

	/**
	 * Retrieves the current {@link User}'s {@link Depot}
	 * @return the {@link Depot} for the {@link User}
	 */
	public Depot getCurrentUserDepot() throws ObjectNotFoundException;


	/**
	 * Retrieves the specifed {@link User}'s {@link Depot}
	 * @return the {@link Depot} for the {@link User}
	 * @throws ObjectNotFoundException the {@link Depot} does not exist
	 */
	public Depot getUserDepot(UserDescriptor user) throws ObjectNotFoundException;

	/**
	 * Retrieves the specified {@link User}'s {@link Workspace}
	 * @param user
	 * @return the {@link Workspace} for the given {@link UserDescriptor}
	 * @throws WorkspaceNotFoundException {@link Workspace} doesnot exist
	 */
	public Workspace getUserWorkspace(UserDescriptor user) throws WorkspaceNotFoundException;

	/**
	 * Creates a {@link Workspace} for the supplied {@link UserDescriptor}
	 * @param user	the {@link UserDescriptor} to get the {@link Workspace} for
	 * @throws WorkspaceExistsException the {@link Workspace} already exists
	 */
	public Workspace createUserWorkspace(UserDescriptor user) throws WorkspaceExistsException;

	/**
	 * Retrieves the current {@link User}'s {@link Workspace}
	 * @return the {@link Workspace} for the current user
	 * @throws WorkspaceNotFoundException {@link Workspace} doesnot exist
	 */
	public Workspace getCurrentUserWorkspace() throws WorkspaceNotFoundException;

	/**
	 * Removes the {@link Depot} for the supplied {@link User}
	 */
	public void deleteUserDepot(UserDescriptor user);

	/**
	 * Removes the {@link Workspace} for the supplied {@link User}
	 */
	public void deleteUserWorkspace(UserDescriptor user);

	/**
	 * Retrieves the servers path of the {@link Workspace}
	 * @return the server path which the workspace can be accessed
	 */
	public String getWorkspaceServerPath(Workspace workspace);

	/**
	 * Retrieves the servers path of the {@link Workspace} of the given user id
	 * @return the server path which the workspace can be accessed
	 */
	public String getWorkspaceServerPathByUserId(String userId) throws ObjectNotFoundException;

	/**
	 * Retrieves a {@link Depot}'s {@link Workspace} server path. This is very similar to {@link #getWorkspaceServerPath(Workspace)}.
	 * @param workspace
	 * @param DepotId
	 * @return the server path which the workspace can be accessed
	 */
	public String getUserDepotWorkspaceServerPath(Workspace workspace, String DepotId);
}
