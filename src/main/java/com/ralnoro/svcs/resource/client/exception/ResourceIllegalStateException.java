package com.ralnoro.svcs.resource.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;
import java.net.URI;

/**
 * Thrown when the location of a resource does not allow the operation asked for.
 */
public class ResourceIllegalStateException extends AbstractRuntimeException {
	/**
	 * Unchecked, and not a ResourceException, so catch blocks for that type do not see it.
	 */
	private static final long serialVersionUID = 1L;

	private final URI uri;

	public ResourceIllegalStateException(URI uri, String message) {
		super(message);
		this.uri = uri;
	}

	public URI getUri() {
		return uri;
	}
}
