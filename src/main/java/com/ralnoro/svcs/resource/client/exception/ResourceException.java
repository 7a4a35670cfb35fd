package com.ralnoro.svcs.resource.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the failures of an operation on a resource.
 */
public abstract class ResourceException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	private final String uri;

	public ResourceException(String uri, String message) {
		super(message);
		this.uri = uri;
	}

	public ResourceException(String uri, String message, Throwable cause) {
		super(message, cause);
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}
}
