package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Holds constants for certain privileges related to the trashcan.
 */
public final class TrashcanPrivileges {
	/**
	 * Constants holder only; never instantiated.
	 */
	private TrashcanPrivileges() {
		// empty private constructor
	}

	/** Privilege to restore trashcan items that originally belong to someone else */
	public static final Privilege PRIVILEGE_RESTORE =
		new Privilege("PRIVILEGE_RESTORE", "Restore Items Deleted by Others") ;

	/** Privilege to permanently delete trashcan items */
	public static final Privilege PRIVILEGE_PERMANENTLY_DELETE =
    	new Privilege("PRIVILEGE_PERMANENTLY_DELETE", "Permanently Delete Items") ;

}
