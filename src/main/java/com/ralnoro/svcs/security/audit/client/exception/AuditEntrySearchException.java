package com.ralnoro.svcs.security.audit.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when an audit entry query cannot be run.
 */
public class AuditEntrySearchException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public AuditEntrySearchException(String message) {
		super(message);
	}

	/**
	 * Use this one when the query failed because of another exception, so the cause is kept.
	 */
	public AuditEntrySearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
