package com.ralnoro.svcs.security.audit.server;

import com.ralnoro.svcs.security.audit.client.AuditEntry;

import java.util.List;

/**
 *   Adds audit entries to the audit log.
 *
 */
public interface AuditorService
{
	/**
	 * Turns one collected audit record into a persisted audit entry.
	 */
	AuditEntry createAuditEntry(AuditInfo auditInfo);
 	List<AuditEntry> createAuditEntries(List<AuditInfo> auditInfos);
}
