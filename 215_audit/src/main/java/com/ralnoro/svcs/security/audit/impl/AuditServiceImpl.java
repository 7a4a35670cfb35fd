/*
 * Records audit entries and serves paged searches over them. Both creation paths copy or take an
 * AuditEntry, let doValidate overwrite its user and identifier fields and check lengths, stamp a
 * time and pass it to AuditDao, with details when there are any. Searching takes two calls: a
 * privileged getAuditEntriesInfo* call counts the matching rows and stores the query and count
 * under a random token, bound to the current application session when one exists. getAuditEntries
 * then pages through rows by that token. Token state lives in two concurrent maps until it is
 * cleared by token or by session.
 */
package com.ralnoro.svcs.security.audit.impl;

import com.ralnoro.svcs.security.audit.client.AuditEntriesInfo;
import com.ralnoro.svcs.security.audit.client.AuditEntry;
import com.ralnoro.svcs.security.audit.client.AuditEntryDetail;
import com.ralnoro.svcs.security.audit.client.AuditEntryQuery;
import com.ralnoro.svcs.security.audit.client.AuditPrivileges;
import com.ralnoro.svcs.security.audit.client.AuditService;
import com.ralnoro.svcs.security.audit.client.AuditToken;
import com.ralnoro.svcs.security.audit.client.exception.AuditEntrySearchException;
import com.ralnoro.svcs.security.audit.impl.dao.AuditDao;
import com.ralnoro.svcs.security.audit.server.AuditAdministrationService;
import com.ralnoro.svcs.security.audit.server.AuditDetail;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditorService;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContext;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Implementation of the AuditService and AuditorService.
 */
public class AuditServiceImpl implements AuditService, AuditorService, AuditAdministrationService {
	
	/**
	 * Written into the session, correlation and transaction identifiers of every validated entry;
	 * nothing in this class later replaces it.
	 */
	private final String NOT_YET = "<not yet>";

	private AuditDao auditDao;
	private AccessDecisionManager accessDecisionManager;
	/**
	 * Search state keyed by token identifier and shared across callers, hence concurrent; entries
	 * are added in doGetAuditEntriesInfo and removed by the two clear methods.
	 */
	private final Map<String, AuditQueryInfo> queriesById = new ConcurrentHashMap<String, AuditQueryInfo>();
	// binds a given audit token to a session identifier
	private final Map<String, String> sessionTokenMap = new ConcurrentHashMap<String, String>();
	
	
	// ------------- Validation Methods ----------------------------------
	
	/**
	 * Perform validation against the audit entry data.
	 * 
	 * @param ae the audit entry
	 */
	private void doValidate(AuditEntry ae) {
		// A null entry fails here with IllegalArgumentException, before any field is touched.
		Assert.notNull(ae, "Audit entry is required");
		// use the current user; without a security context keep the supplied user id
		try {
			ae.setUserId(ServerSecurityContext.getCurrentUserId());
		} catch (SecurityException e) {
			// The SecurityException propagates only when the supplied id is null or empty, so
			// validation never proceeds without some user id.
			if (ae.getUserId() == null || ae.getUserId().equals("")) {
				throw e;
			}
		}
		
		// Set before the checks so that any identifiers a caller supplied are overwritten, not
		// stored.
		ae.setSessionIdentifier(NOT_YET);
		ae.setCorrelationIdentifier(NOT_YET);
		ae.setTransactionIdentifier(NOT_YET);

		// The fields with a minimum length of 1 are the ones passed true; source name and location
		// may be empty. For example, a 33-character user id fails the first check.
		ValidationUtils.validateString("audit user id", ae.getUserId(), 1, 32, true);
		ValidationUtils.validateString("audit action", ae.getAction(), 1, 128, true);
		ValidationUtils.validateString("audit source type", ae.getSourceType(), 1, 128, true);
		ValidationUtils.validateString("audit source identifier", ae.getSourceIdentifier(), 1, 255, true);
		ValidationUtils.validateString("audit source name", ae.getSourceName(), 0, 255, false);
		ValidationUtils.validateString("audit source location", ae.getSourceLocation(), 0, 1024, false);
	}
	
	/**
	 * Perform validation against a list of audit entry details
	 * 
	 * @param aeds the audit entry details
	 */
	private void doValidate(List<AuditEntryDetail> aeds) {
		// The count check runs before any element is validated. An empty list passes, and a null
		// list fails at size().
		if (aeds.size() > 999999) {
			throw new ValidationException("The number of audit details for a single event cannot exceed 999,999, " +
					"trying to store " +  aeds.size());
		}
		for (AuditEntryDetail aed : aeds) {
			doValidate(aed);
		}
	}

	/**
	 * Perform validation against an audit entry detail.
	 * 
	 * @param aed the audit entry detail
	 */
	private void doValidate(AuditEntryDetail aed) {
		Assert.notNull(aed, "Audit detail is required");
		// Only the attribute name must be non-empty; old and new values go through the multi-line
		// check, allowing up to 1024 characters.
		ValidationUtils.validateString("audit detail attribute type", aed.getAttributeType(), 0, 128, false);
		ValidationUtils.validateString("audit detail attribute identifier", aed.getAttributeIdentifier(), 0, 255, false);
		ValidationUtils.validateString("audit detail attribute name", aed.getAttributeName(), 1, 255, true);
		ValidationUtils.validateMultiLineString("audit detail attribute old value", aed.getOldValue(), 0, 1024, false);
		ValidationUtils.validateMultiLineString("audit detail attribute new value", aed.getNewValue(), 0, 1024, false);
	}


	// ------------- "Private" Methods ----------------------------------
	
	/**
	 * Validates the audit data and then creates an audit entry and
	 * audit entry details.
	 * 
	 * @param ai the audit info
	 * @param when the audit timestamp
	 * @return AuditEntry the audit entry created
	 */
	private AuditEntry doCreate(AuditInfo ai, Date when) {
	    // copy the data
		AuditEntry ae = new AuditEntry();
	    // Fields are copied one to one. The id from getWho survives only when no security context
	    // supplies the current user (see doValidate).
	    ae.setAction(ai.getAction());
	    ae.setSourceIdentifier(ai.getIdentifier());
	    ae.setSourceLocation(ai.getLocation());
	    ae.setSourceName(ai.getName());
	    ae.setSourceType(ai.getSourceType());
	    ae.setUserId(ai.getWho());
	    

		// Validation comes after the copy and before the timestamp, so an invalid entry never
		// reaches the DAO.
		doValidate(ae);
		ae.setTimestamp(when);
	    
		
		// Null or empty details take the plain create path. Otherwise each AuditDetail is
		// converted, and the whole list is validated before anything is stored.
		if (ai.getDetails() != null && !ai.getDetails().isEmpty()) {
			List<AuditEntryDetail> aeds = new ArrayList<AuditEntryDetail>();
			for (AuditDetail ad : ai.getDetails()) {
				aeds.add(new AuditEntryDetail(ad.getAttributeType(), ad.getAttributeIdentifier(),
						ad.getAttributeName(), ad.getOldValue(), ad.getNewValue()));
			}
			doValidate(aeds);
			
			// The DAO's returned entry is handed back, not the local ae.
			AuditEntry ret = auditDao.createWithDetails(ae, aeds);
			return ret;
		} 		
		AuditEntry ret = auditDao.create(ae);
		return ret;
	}

	/*
	 * Validates and creates an audit entry
	 * @param aed the audit info to be validated and created
	 * @return AuditEntry the audit entry created
	 */
	@Override
	@Transactional
	public AuditEntry createAuditEntry(AuditInfo aed) {
		Assert.notNull(aed, "Audit entry data is required");
		// Each single entry gets the time of this call.
		return doCreate(aed, new Date());
	}

	/**
	 * Validates and creates a list of AuditEntry objects.
	 * 
	 * @param aeds AuditEntries to be validated and created as a list
	 * @return AuditEntries a list of audit entries created
	 */
	@Override
	@Transactional
	public List<AuditEntry> createAuditEntries(List<AuditInfo> aeds) {
		// A null or empty list is rejected. Entries are created in list order within this one
		// @Transactional call.
		Assert.notEmpty(aeds, "Audit entry data are required");
		List<AuditEntry> aes = new ArrayList<AuditEntry>(aeds.size());
		// all of the same timestamp
		Date now = new Date();
		for (AuditInfo aed : aeds) {
			aes.add(doCreate(aed, now));
		}
		return aes;
	}


	/**
	 * Returns the requested rows of a stored audit query.
	 * 
	 * @param token the audit token
	 * @param fromRow the starting row to return, starting with 1
	 * @param toRow the ending row to return, starting with 1
	 * @return List<AuditEntry>
	 * @throws AuditEntrySearchException
	 */
	private List<AuditEntry> doGetAuditEntriesByToken(
			AuditToken token, int fromRow, int toRow) throws AuditEntrySearchException {
		// A token that was never issued or has since been cleared gives AuditEntrySearchException
		// rather than an empty list.
		AuditQueryInfo aqInfo = queriesById.get(token.getIdentifier());
		if (aqInfo == null) {
			throw new AuditEntrySearchException(
					"Audit entries search results no longer exist with id " + token.getIdentifier());
		}
		AuditEntryQuery aq = aqInfo.getAuditEntryQuery();
		List<AuditEntry> aes = new ArrayList<AuditEntry>(0);
		// Rows are clamped to the count captured when the token was issued. With a count of 25,
		// rows 21..40 ask the DAO for 21..25. A fromRow of 30 returns an empty list without
		// calling the DAO.
		if (fromRow <= aqInfo.getRowCount()) {
			aes = auditDao.findByQueryAndRows(aq, fromRow, Math.min(toRow, aqInfo.getRowCount()));
		}

		return aes;
	}

	// ------------- Service Methods ----------------------------------
	
	/**
	 * Used to create an audit entry
	 */
	@Transactional
	public AuditEntry createAuditEntry(AuditEntry ae) {
		// Unlike the AuditInfo path, the caller's own object is stored, after doValidate has
		// changed its user id and identifiers.
		doValidate(ae);
		ae.setTimestamp(new Date());
		AuditEntry ret = auditDao.create(ae);
		return ret;
	}
	
	/**
	 * Used to create an audit entry with details.
	 */
	@Transactional
	public AuditEntry createAuditEntryWithDetails(AuditEntry ae, List<AuditEntryDetail> aeds) {
		// Entry and details are both validated before the timestamp is set. Unlike doCreate, an
		// empty detail list still goes to createWithDetails.
		doValidate(ae);
		doValidate(aeds);
		ae.setTimestamp(new Date());
		AuditEntry ret = auditDao.createWithDetails(ae, aeds);
		return ret;
	}
	
	/**
	 * Used to get the details for an audit entry.
	 */
	@Transactional(readOnly = true)
	public List<AuditEntryDetail> getAuditEntryDetails(AuditEntry ae) {
		Assert.notNull(ae, "Audit entry is required");
		Assert.notNull(ae.getIdentifier(), "Audit entry identifier is required");
		// Only the identifier is used, and no privilege is checked here.
		List<AuditEntryDetail> aes = auditDao.findAuditEntryDetails(ae.getIdentifier());
		return aes;
	}
	
	/**
	 * Used to get a range of audit entries from the original queries.
	 */
	@Transactional(readOnly = true)
	public List<AuditEntry> getAuditEntries(AuditToken token, int fromRow, int toRow) 
	        throws AuditEntrySearchException {
		Assert.notNull(token, "Audit token is required");
		Assert.hasText(token.getIdentifier(), "Audit token identifier is required");
		// The range is 1-based and inclusive, so 1..10 means the first ten rows. No privilege is
		// checked here, only the token lookup.
		Assert.isTrue(fromRow > 0, "Starting row requested must be greater than 0");
		Assert.isTrue(toRow >= fromRow, 
				"Ending row requested must be greater than or equal to the starting row requested");
		List<AuditEntry> aes = doGetAuditEntriesByToken(token, fromRow, toRow);
		return aes;
	}
	
	/**
	 * Used to get the number of entries to be returned from a query.
	 */
	@Transactional(readOnly = true)
	public AuditEntriesInfo getAuditEntriesInfoByQuery(AuditEntryQuery aq) {
		Assert.notNull(aq, "Audit query is required");

		// Reporting privilege is required here, whereas getAuditEntriesInfoByIdentifiable accepts
		// either viewing or reporting.
		if (!accessDecisionManager.hasPrivilege(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING)) {
			String message = "User does not have authorization to get audit records";
			throw new org.springframework.security.access.AccessDeniedException(message);
		}		
		AuditEntriesInfo entriesInfo = doGetAuditEntriesInfo(aq);
		return entriesInfo;
	}

	/**
	 * Used to get the number of audit entries for a given identifiable object to be returned 
	 * from a query.
	 * 
	 * @param aq the AuditEntryQuery
	 * @return AuditEntriesInfo holding the audit token and the number of rows found
	 * @throws AccessDeniedException
	 * 
	 * @see AuditService#getAuditEntriesInfoByIdentifiable(com.ralnoro.svcs.security.audit.client.AuditEntryQuery)
	 */
	@Transactional(readOnly = true)
	public AuditEntriesInfo getAuditEntriesInfoByIdentifiable(AuditEntryQuery aq) {
		Assert.notNull(aq, "Audit query is required");
		// The looser privilege check of this method comes with a required source identifier on the
		// query.
		Assert.hasText(aq.getSourceIdentifier(), "Object identifier required");

		if (!accessDecisionManager.hasPrivilege(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING) &&
				!accessDecisionManager.hasPrivilege(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING)) {
			String message = "User does not have authorization to get audit records";
			throw new org.springframework.security.access.AccessDeniedException(message);
		}		

		AuditEntriesInfo entriesInfo = doGetAuditEntriesInfo(aq);
		return entriesInfo;

	}
	
	/**
	 * Shared by both info methods after their privilege checks. It counts the rows, issues the
	 * token and records the search state.
	 */
	private AuditEntriesInfo doGetAuditEntriesInfo(AuditEntryQuery aq) {
		// default the to date with now if necessary
		if (aq.getToDate() == null) {
			// This changes the caller's query object, and the stored query keeps the fixed to date
			// for every later page.
			aq.setToDate(new Date());
		}
		AuditEntriesInfo entriesInfo = new AuditEntriesInfo();

		// Each call issues a fresh random UUID, so repeating the same query yields a new token and
		// new map entries. limitReached is always false here.
		AuditToken auditToken = new AuditToken(UUID.randomUUID().toString());
		entriesInfo.setAuditToken(auditToken);
		entriesInfo.setLimitReached(false);

		// The count is taken once; pages served later are clamped to it.
		int rowCount = auditDao.findRowCountByQuery(aq);

		// When there is no session context the token is bound to no session, and only
		// clearAuditEntriesInfo can remove it.
		queriesById.put(auditToken.getIdentifier(), new AuditQueryInfo(aq,  rowCount));
		ApplicationSessionContext context = ApplicationSessionContextHolder.getContext();
		if (context != null) {
			ApplicationSession applicationSession = context.getSession();
			// Assumes the context returns a non-null session whenever the context exists.
			sessionTokenMap.put(auditToken.getIdentifier(), applicationSession.getIdentifier());
		}
		entriesInfo.setRowCount(rowCount);
		return entriesInfo;
	}

	/**
	 * Used to clear the audit information stored for the audit token.
	 */
	public void clearAuditEntriesInfo(AuditToken token) {
		Assert.notNull(token, "Audit token is required");
		Assert.hasText(token.getIdentifier(), "Audit token identifier is required");
		// Removing a token that is unknown or already cleared does nothing.
		queriesById.remove(token.getIdentifier());
		sessionTokenMap.remove(token.getIdentifier());
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.security.audit.server.AuditAdministrationService#clearAuditEntriesInfoByApplicationSession(java.lang.String)
	 */
	@Override
	public void clearAuditEntriesInfoByApplicationSession(String sessionId) {
		// keySet is a live view of the concurrent map, so removing entries while iterating over it
		// is allowed. A null sessionId matches no token.
		Collection<String> tokenIds = sessionTokenMap.keySet();
		for (String t : tokenIds) {
			String sid = sessionTokenMap.get(t);
			if (sid != null && sid.equals(sessionId)) {
				// The session binding is removed first, then the search state, both under the same
				// token.
				sessionTokenMap.remove(t);
				queriesById.remove(t);
			}
		}
	}

	// ------------- Injection Methods ----------------------------------

	/**
	 * Injects the AuditDao
	 * @param auditDao the audit dao
	 */
	@Required
	public void setAuditDao(AuditDao auditDao) {
		// Must be set before any create or find call.
		this.auditDao = auditDao;
	}

	@Required
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
		// Consulted only by the two info methods before a token is issued.
		this.accessDecisionManager = accessDecisionManager;
	}


	/**
	 * Represents internal metadata that is kept about the outstanding criteria
	 * used to search for the audit entries. This metadata keeps the number of rows
	 * and the original AuditEntryQuery object's state, such as the from and to dates.
	 * We keep the original request date range so that if audit records are
	 * added during the time while iterating through all audit rows, they will
	 * be "out of range". If we set the to range of the query to be the current
	 * date and time, then we would iterate through indexes of original rows and
	 * get audit rows added during the period after the clients asks for the rows
	 * and before the audit records are returned.
	 */
	private class AuditQueryInfo {
		/**
		 * Holds the same query object the caller passed, including the to date that was filled in
		 * at count time.
		 */
		private final AuditEntryQuery auditEntryQuery;
		/**
		 * The row count at the time the token was issued; used to clamp the rows requested later.
		 */
		private final int rowCount;

		AuditQueryInfo(AuditEntryQuery aq, int rowCount) {
			this.auditEntryQuery = aq;
			this.rowCount = rowCount;
		}

		public int getRowCount() {
			return rowCount;
		}

		public AuditEntryQuery getAuditEntryQuery() {
			return auditEntryQuery;
		}
	}
}
