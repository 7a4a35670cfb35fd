package com.ralnoro.svcs.security.audit.impl.dao;

import com.ralnoro.svcs.security.audit.client.AuditEntry;
import com.ralnoro.svcs.security.audit.client.AuditEntryDetail;
import com.ralnoro.svcs.security.audit.client.AuditEntryQuery;

import java.util.List;

/**
 * Base interface for creating and querying audit entries.
 * 
 */
public interface AuditDao 
{
	/**
	 * @param ae        An <code>AuditEntry</code> containing the fields to be persisted; 
	 *                  a new identifier is generated for it.
	 * 
	 * @return          An <code>AuditEntry</code> object with the generated identifier.
	 */
	public AuditEntry create(AuditEntry ae);
	
	/**
	 * @param ae        An <code>AuditEntry</code> containing the fields to be persisted; 
	 *                  a new identifier is generated for it.
	 * @param aeds      A collection of <code>AuditEntryDetail</code> objects 
	 *                  containing the details within the audit log entry.                  
	 * 
	 * @return          An <code>AuditEntry</code> object with the generated identifier.
	 */
	public AuditEntry createWithDetails(AuditEntry ae, List<AuditEntryDetail> aeds);
	
	/**
	 * @param id        The audit entry identifier.
	 * 
	 * @return          An <code>AuditEntry</code>, or null if the object with id 
	 *                  does not exist.
	 */
	public AuditEntry findByIdentifier(String id);
	
	/**
	 * @param id        The audit entry identifier.
	 * 
	 * @return          A list of <code>AuditEntryDetail</code> objects.
	 */
	public List<AuditEntryDetail> findAuditEntryDetails(String id);
	
	/**
	 * @param aq        A <code>AuditEntryQuery</code> containing the fields to query by.
	 * 
	 * @return          The number of rows matching the query.
	 */
	public int findRowCountByQuery(AuditEntryQuery aq);
	
	/**
	 * @param aq        A <code>AuditEntryQuery</code> containing the fields to query by.
	 * @param fromRow   The starting row.
	 * @param toRow     The ending row.
	 *  
	 * @return          A list of <code>AuditEntry</code> objects that match the query.
	 */
	public List<AuditEntry> findByQueryAndRows(AuditEntryQuery aq, int fromRow, int toRow);

}
