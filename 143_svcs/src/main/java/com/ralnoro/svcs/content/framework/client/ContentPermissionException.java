/*
 * Unchecked exception in the ContentRuntimeException family. Its four constructors only forward
 * the message and cause to the superclass and add no state.
 */
package com.ralnoro.svcs.content.framework.client;

public class ContentPermissionException extends ContentRuntimeException {

	private static final long	serialVersionUID	= 1L;

	public ContentPermissionException() {
		super();

	}

	public ContentPermissionException(String msg) {
		super(msg);

	}

	public ContentPermissionException(String msg,
			Throwable cause) {
		super(msg, cause);

	}

	public ContentPermissionException(Throwable cause) {
		super(cause);

	}
}
