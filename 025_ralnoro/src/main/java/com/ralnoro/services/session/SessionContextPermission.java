package com.ralnoro.services.session;

import java.security.BasicPermission;

/**
 * <code>SessionContextPermission</code> is a named permission for session
 * context access.
 */
public final class SessionContextPermission extends BasicPermission {
	/**
	 * Use serialVersionUID for interoperability.
	 */
	private static final long serialVersionUID = 3689065166528919097L;

	/**
	 * Creates a new SessionContextPermission object with the specified name.
	 * 
	 * @param name
	 *            The permission name
	 */
	public SessionContextPermission(String name) {
		super(name);
	}

	/**
	 * Creates a new SessionContextPermission object with the specified name and
	 * actions.
	 * 
	 * @param name
	 *            The permission name
	 * @param actions
	 *            Actions are ignored.
	 */
	public SessionContextPermission(String name, String actions) {
		// The actions string is passed on but BasicPermission ignores it.
		super(name, actions);
	}
}
