package com.ralnoro.svcs.common.client;

/**
 * Thrown when a remote server a service forwards a request to cannot be reached.
 */
public class RemoteServerConnectionException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers that forward requests need not declare it.
	 */
	public RemoteServerConnectionException(String message) {
		super(message);
	}

	public RemoteServerConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
