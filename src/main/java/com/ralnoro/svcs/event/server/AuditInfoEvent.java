package com.ralnoro.svcs.event.server;

import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * An event that carries the audit information of the action that raised it; auditors turn it into
 * audit entries.
 *
 * @param <T> type of the object the event is about
 */
public abstract class AuditInfoEvent<T> extends Event<T> {
	private static final long serialVersionUID = 1L;

	/**
	 * Not checked for null; auditors get whatever the raising action passed, null included.
	 */
	private final AuditInfo auditInfo;

	public AuditInfoEvent(T source, AuditInfo auditInfo) {
		super(source);
		this.auditInfo = auditInfo;
	}

	public AuditInfo getAuditInfo() {
		return auditInfo;
	}
}
