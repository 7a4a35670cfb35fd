/*
 * Holds the privilege constant for workspace super users; the private constructor means the class
 * is never instantiated.
 */
package com.ralnoro.svcs.content.workspace.server;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class WorkspacePrivileges {

	private WorkspacePrivileges() {}
	
	public static final Privilege PRIVILEGE_WORKSPACE_SUPER_USER = 
			new Privilege("PRIVILEGE_WORKSPACE_SUPER_USER", "Workspace super user");
}
