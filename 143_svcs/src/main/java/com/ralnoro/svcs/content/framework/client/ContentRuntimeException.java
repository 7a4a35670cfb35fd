/*
 * Unchecked base exception for the content client, since it extends RuntimeException. Its four
 * constructors mirror RuntimeException's message and cause forms and add no state.
 */
package com.ralnoro.svcs.content.framework.client;

public class ContentRuntimeException extends RuntimeException {

	private static final long	serialVersionUID	= 1L;

	public ContentRuntimeException() {
		super();
	}

	public ContentRuntimeException(String msg) {
		super(msg);
	}

	public ContentRuntimeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ContentRuntimeException(Throwable cause) {
		super(cause);
	}
}
