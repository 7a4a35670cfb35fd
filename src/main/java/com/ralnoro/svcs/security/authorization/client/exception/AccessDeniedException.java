package com.ralnoro.svcs.security.authorization.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when the current user lacks the permission or privilege an operation requires.
 */
public class AccessDeniedException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	public AccessDeniedException(String message) {
		super(message);
	}

	public AccessDeniedException(String message, Throwable cause) {
		super(message, cause);
	}

	private String localizedMessage;

	/**
	 * Replaces the message shown to the user, keeping the technical message.
	 */
	public void setLocalizedMessage(String localizedMessage) {
		// getMessage is not changed, so logs still show the technical text.
		this.localizedMessage = localizedMessage;
	}

	/**
	 * @return the message set for the user, or the message
	 */
	@Override
	public String getLocalizedMessage() {
		// Until a localized message is set, or after it is set back to null, the technical message
		// is returned.
		return localizedMessage != null ? localizedMessage : getMessage();
	}
}
