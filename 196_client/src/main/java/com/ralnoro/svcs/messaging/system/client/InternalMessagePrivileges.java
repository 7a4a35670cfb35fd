/*
 * Holds the privilege constant for creating messages; the private constructor keeps the class from
 * being instantiated.
 */
package com.ralnoro.svcs.messaging.system.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class InternalMessagePrivileges {

	private InternalMessagePrivileges() {
		// Constants holder, not instantiable
	}

	public static final Privilege PRIVILEGE_CREATE_MESSAGE = new Privilege(
			"PRIVILEGE_CREATE_MESSAGE", "Create Message");
}
