package com.ralnoro.hls.drugdev.svcs.common.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * <p>Provides privilege related {@link Stateable} service interface constant definitions.</p>
 */
public final class StatePrivileges {
	/**
	 * Private constructor to enforce as a non-instantiable class.
	 */
	private StatePrivileges() {
		// Empty body; the private constructor exists only so that no instance of this holder of
		// privilege constants can be made.
		;
	}

    /**
     * <p>The state management privilege.</p>
     */
    public static final Privilege PRIVILEGE_MANAGE_STATE = new Privilege("PRIVILEGE_MANAGE_STATE", "Manage State");
}
