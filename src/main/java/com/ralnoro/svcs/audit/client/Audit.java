/*
 * Records one audited action as a plain serializable bean: when it happened, who did it in which
 * session, what kind of action it was, whether it succeeded, and a list of named details. Every
 * field is set through its setter, and the details list is the only one with a non-null start.
 */
package com.ralnoro.svcs.audit.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An audited action: when it happened, who did it (user and session), what it was (an
 * {@link AuditableAction} name), whether it succeeded, and its details.
 */
public class Audit implements Serializable {
	private static final long serialVersionUID = 1L;

	private Date timestamp;
	private String userId;
	private String actionType;
	private String sessionId;
	/**
	 * This defaults to false, so an audit whose outcome is never set reads as failed.
	 */
	private boolean actionSucceeded;
	/**
	 * The list starts empty rather than null, so callers can add entries through the getter
	 * without calling the setter first.
	 */
	private List<AuditEntry> auditEntries = new ArrayList<AuditEntry>();

	public Audit() {
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public boolean isActionSucceeded() {
		return actionSucceeded;
	}

	public void setActionSucceeded(boolean actionSucceeded) {
		this.actionSucceeded = actionSucceeded;
	}

	public List<AuditEntry> getAuditEntries() {
		return auditEntries;
	}

	/**
	 * This replaces the whole list, and a null here makes getAuditEntries return null.
	 */
	public void setAuditEntries(List<AuditEntry> auditEntries) {
		this.auditEntries = auditEntries;
	}

	@Override
	public String toString() {
		// Each entry appears through AuditEntry's own toString, as in [AuditEntry[name=...,
		// value=...]].
		return "Audit[" + "timestamp=" + timestamp + ", " + "userId=" + userId + ", " + "actionType=" + actionType + ", " + "sessionId=" + sessionId + ", " + "actionSucceeded=" + actionSucceeded + ", " + "auditEntries=" + auditEntries + "]";
	}
}
