package com.ralnoro.svcs.security.audit.client;

import com.ralnoro.svcs.security.audit.client.exception.AuditEntrySearchException;

import java.util.List;

/**
 * Search works in two steps: a query returns an AuditEntriesInfo with a token, entries are then
 * read in pages through that token, and clearAuditEntriesInfo releases it.
 */
public interface AuditService {

	/*******************************************************************************************
	 * @param auditEntry The audit entry to create.
	 * @return The created AuditEntry
	 *******************************************************************************************/
	public AuditEntry createAuditEntry(AuditEntry auditEntry);

	/*******************************************************************************************
	 * @param auditEntry The audit entry to create.
	 * @param auditEntryDetails the audit entry details for the specified audit entry.
	 * @return The created AuditEntry
	 *******************************************************************************************/
	public AuditEntry createAuditEntryWithDetails(AuditEntry auditEntry,
		List<AuditEntryDetail> auditEntryDetails);

	/*******************************************************************************************
	 * @param auditEntry The audit entry for which to retrieve the audit entry details.
	 * @return List<AuditEntryDetail>
	 *******************************************************************************************/
	public List<AuditEntryDetail> getAuditEntryDetails(AuditEntry auditEntry);

	/*******************************************************************************************
	 * @param auditEntryQuery
	 * @return AuditEntriesInfo
	 *******************************************************************************************/
	public AuditEntriesInfo getAuditEntriesInfoByQuery(AuditEntryQuery auditEntryQuery);

	/*******************************************************************************************
	 * @param auditToken
	 * @param startResult
	 * @param maxResults
	 * @return List<AuditEntry>
	 * @throws AuditEntrySearchException
	 *******************************************************************************************/
	public List<AuditEntry> getAuditEntries(AuditToken auditToken, int startResult,
		int maxResults) throws AuditEntrySearchException;

	/*******************************************************************************************
	 * @param auditToken
	 *******************************************************************************************/
	public void clearAuditEntriesInfo(AuditToken auditToken);

	/*******************************************************************************************
	 * @param auditEntryQuery
	 * @return AuditEntriesInfo
	 *******************************************************************************************/
	public AuditEntriesInfo getAuditEntriesInfoByIdentifiable(AuditEntryQuery auditEntryQuery);

}
