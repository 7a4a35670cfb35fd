/*
 * Unchecked exception in the ContentRuntimeException family. Each of its four constructors passes
 * the message and cause straight up and adds no state.
 */
package com.ralnoro.svcs.content.framework.client;

public class ContentDataAccessException extends ContentRuntimeException {

	private static final long	serialVersionUID	= 1L;

	public ContentDataAccessException() {
		super();

	}

	public ContentDataAccessException(String msg) {
		super(msg);

	}

	public ContentDataAccessException(String msg, Throwable cause) {
		super(msg, cause);

	}

	public ContentDataAccessException(Throwable cause) {
		super(cause);

	}
}
