package com.ralnoro.svcs.security.signature.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * A set of standard privileges.
 */

public final class SignaturePrivileges {

    /**
     * Private so the class only holds constants such as PRIVILEGE_SIGN_FILE and is never
     * instantiated.
     */
    private SignaturePrivileges() { /* No instances */
    }

	/**
	 * User has privilege to sign files.
	 */
	public static final Privilege PRIVILEGE_SIGN_FILE = new Privilege(
			"PRIVILEGE_SIGN_FILE", "Sign Files");
}
