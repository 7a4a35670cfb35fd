/*
 * Mirrors WorkspaceFactoryServiceInterface, with each workspace-returning method giving a String
 * instead of a WorkspaceServiceInterface. Unlike the other Flex interfaces, no method takes a
 * statefulId, and the parameters and exception lists stay the same.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.workspace.client.types.WorkspaceFactoryServiceInfo;
import com.ralnoro.svcs.workspace.client.types.WorkspaceOptions;

public abstract interface WorkspaceFactoryServiceInterfaceFlex {
	String reconnect(String storedConnId) throws ConnectionExceptionHolder, MissingIdentityForDomainException;

	/**
	 * getInfo is the one method whose return type matches the annotated interface exactly.
	 */
	public abstract WorkspaceFactoryServiceInfo getInfo() throws GeneralServiceExceptionHolder;

	String newWorkspace() throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder;

	String newWorkspaceByLogicalName(String logicalServerString) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException,	ConnectionExceptionHolder;

	String newWorkspaceWithOptions(WorkspaceOptions workspaceOptions) throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder, MissingIdentityForDomainException,	ConnectionExceptionHolder;

	String retrieveConnection(String storedConnId) throws GeneralServiceExceptionHolder;
}
