/*
 * ContentException subclass whose four constructors only pass the message and cause upward. It
 * adds no state of its own.
 */
package com.ralnoro.svcs.content.framework.client;

public class FatalContentException extends ContentException {

	private static final long	serialVersionUID	= 1L;

	public FatalContentException() {
		super();

	}

	public FatalContentException(String msg) {
		super(msg);

	}

	public FatalContentException(String msg, Throwable cause) {
		super(msg, cause);

	}

	public FatalContentException(Throwable cause) {
		super(cause);

	}

}
