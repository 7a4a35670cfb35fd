package com.ralnoro.svcs.resource.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a resource's location does not allow the operation asked for.
 */
public class ResourceIllegalStateException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	private final String uri;

	public ResourceIllegalStateException(String uri, String message) {
		super(message);
		this.uri = uri;
	}

	public ResourceIllegalStateException(String uri, String message, Throwable cause) {
		super(message, cause);
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}
}
