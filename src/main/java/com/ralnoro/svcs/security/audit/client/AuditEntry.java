/*
 * Mutable bean for one audit record. It is built with the no-argument constructor and filled
 * through setters, with nothing checked, so any field may stay null. The source fields describe
 * the object acted on. The session, correlation and transaction identifiers tie the record to the
 * context in which the action ran.
 */
package com.ralnoro.svcs.security.audit.client;

import java.io.Serializable;
import java.util.Date;

/**
 * A recorded audit entry: who did what to which object when, within which session, request correlation and transaction.
 */
public class AuditEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The record's own identifier, distinct from sourceIdentifier, which names the object acted
	 * on.
	 */
	private String identifier;
	private String userId;
	private String action;
	private Date timestamp;
	/**
	 * Kind of the object acted on; AuditEntryQuery can filter on a list of such types.
	 */
	private String sourceType;
	private String sourceIdentifier;
	private String sourceName;
	private String sourceLocation;
	private String sessionIdentifier;
	private String correlationIdentifier;
	private String transactionIdentifier;

	public AuditEntry() {
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	/**
	 * The Date is stored as passed, so the caller's instance and this entry share one object.
	 */
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getSourceIdentifier() {
		return sourceIdentifier;
	}

	public void setSourceIdentifier(String sourceIdentifier) {
		this.sourceIdentifier = sourceIdentifier;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getSourceLocation() {
		return sourceLocation;
	}

	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSessionIdentifier() {
		return sessionIdentifier;
	}

	public void setSessionIdentifier(String sessionIdentifier) {
		this.sessionIdentifier = sessionIdentifier;
	}

	public String getCorrelationIdentifier() {
		return correlationIdentifier;
	}

	public void setCorrelationIdentifier(String correlationIdentifier) {
		this.correlationIdentifier = correlationIdentifier;
	}

	public String getTransactionIdentifier() {
		return transactionIdentifier;
	}

	public void setTransactionIdentifier(String transactionIdentifier) {
		this.transactionIdentifier = transactionIdentifier;
	}

	@Override
	public String toString() {
		// Prints only the first six fields; source name and location and the session, correlation
		// and transaction identifiers are left out.
		return "AuditEntry[" + "identifier=" + identifier + ", " + "userId=" + userId + ", " + "action=" + action + ", " + "timestamp=" + timestamp + ", " + "sourceType=" + sourceType + ", " + "sourceIdentifier=" + sourceIdentifier + "]";
	}
}
