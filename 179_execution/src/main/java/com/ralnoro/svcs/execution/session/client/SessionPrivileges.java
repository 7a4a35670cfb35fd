package com.ralnoro.svcs.execution.session.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * SessionPrivileges is a container class which defines the privileges
 * necessary to manage sessions.  Each privilege is described by 
 * means of a Privilege instance.  An effort is made to make the names
 * of each intuitive enough to allow a User to make sense of all available privileges.
 *
 */
public final class SessionPrivileges {

	/**
	 * The private constructor prevents instantiation; this class only holds constants.
	 */
	private SessionPrivileges() {
	}

	/**
	 * Privilege as associated with the ability for a User to submit a workspace for execution.
	 */
	public final static Privilege PRIVILEGE_SUBMIT_SESSION = new Privilege("PRIVILEGE_SUBMIT_SESSION", "Create SAS Session");
	
	/**
	 * Privilege associated with the ability for a User to manage sessions owned by all Users.
	 */
	public final static Privilege PRIVILEGE_MANAGE_ALL_SESSIONS = new Privilege("PRIVILEGE_MANAGE_ALL_SESSIONS", "Manage All SAS Sessions");
}
