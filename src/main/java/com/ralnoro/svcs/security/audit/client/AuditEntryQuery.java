/*
 * Mutable filter bean for audit entry searches. It is built empty with the no-argument constructor
 * and narrowed through setters, with no checks on any value. sourceTypes is a list, so one query
 * can cover several source types at once.
 */
package com.ralnoro.svcs.security.audit.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * What audit entries to find; a field left null does not restrict the search, and '*' in a text field matches any text.
 */
public class AuditEntryQuery implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userId;
	/**
	 * The list is stored as passed, not copied, so later changes to the caller's list change this
	 * query.
	 */
	private List<String> sourceTypes;
	private String sourceIdentifier;
	private String sourceName;
	private String sourceLocation;
	/**
	 * Together with toDate this bounds the entry timestamps; either may be null to leave that end
	 * open.
	 */
	private Date fromDate;
	private Date toDate;

	public AuditEntryQuery() {
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<String> getSourceTypes() {
		return sourceTypes;
	}

	public void setSourceTypes(List<String> sourceTypes) {
		this.sourceTypes = sourceTypes;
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

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		return "AuditEntryQuery[" + "userId=" + userId + ", " + "sourceTypes=" + sourceTypes + ", " + "sourceIdentifier=" + sourceIdentifier + ", " + "sourceName=" + sourceName + ", " + "sourceLocation=" + sourceLocation + ", " + "fromDate=" + fromDate + "]";
	}
}
