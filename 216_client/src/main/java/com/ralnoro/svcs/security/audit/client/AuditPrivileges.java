package com.ralnoro.svcs.security.audit.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Holds only the privilege constants and cannot be instantiated.
 */
public final class AuditPrivileges {

	/**
	 * Private so the class is never instantiated.
	 */
	private AuditPrivileges() {
	}

	/**
	 * Privilege to view the audit records of a single item.
	 */
	public static final Privilege PRIVILEGE_AUDIT_VIEWING = new Privilege(
		"PRIVILEGE_AUDIT_VIEWING", "View Item Audit Records");

	/**
	 * Privilege to view the audit history, not restricted to a single item.
	 */
	public static final Privilege PRIVILEGE_AUDIT_REPORTING = new Privilege(
		"PRIVILEGE_AUDIT_REPORTING", "View Audit History");
}
