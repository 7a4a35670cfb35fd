package com.ralnoro.svcs.resource.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;
import java.net.URI;

/**
 * Base of the failures of an operation on the resource a URI names.
 */
public abstract class ResourceException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as given, null included, so callers can report which resource failed.
	 */
	private final URI uri;

	public ResourceException(URI uri, String message) {
		super(message);
		this.uri = uri;
	}

	public ResourceException(URI uri, String message, Throwable cause) {
		super(message, cause);
		this.uri = uri;
	}

	public URI getUri() {
		return uri;
	}
}
