/*
 * Declares the entry points that yield a WorkspaceServiceInterface: a plain new workspace, one
 * chosen by a logical server string, one built from WorkspaceOptions, and two that take a stored
 * connection id. Unlike the other service interfaces here, it carries no @Stateful annotation.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.workspace.client.types.WorkspaceFactoryServiceInfo;
import com.ralnoro.svcs.workspace.client.types.WorkspaceOptions;

/**
 * WorkspaceFactoryService Interface
 */
@Publishable
@StatefulObjectFactory
public abstract interface WorkspaceFactoryServiceInterface {
	/**
	 * reconnect declares only ConnectionExceptionHolder and MissingIdentityForDomainException,
	 * while retrieveConnection at the end declares only GeneralServiceExceptionHolder, though both
	 * take the same storedConnId string.
	 */
	@ReturnsStateful
	WorkspaceServiceInterface reconnect(String storedConnId) throws ConnectionExceptionHolder, MissingIdentityForDomainException;

	public abstract WorkspaceFactoryServiceInfo getInfo() throws GeneralServiceExceptionHolder;

	/**
	 * The three newWorkspace variants share one exception list, which includes
	 * IllegalArgumentExceptionHolder.
	 */
	@ReturnsStateful
	WorkspaceServiceInterface newWorkspace() throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder;

	@ReturnsStateful
	WorkspaceServiceInterface newWorkspaceByLogicalName(String logicalServerString) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException,	ConnectionExceptionHolder;

	@ReturnsStateful
	WorkspaceServiceInterface newWorkspaceWithOptions(WorkspaceOptions workspaceOptions) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException,	ConnectionExceptionHolder;

	@ReturnsStateful
	WorkspaceServiceInterface retrieveConnection(String storedConnId) throws GeneralServiceExceptionHolder;
}
