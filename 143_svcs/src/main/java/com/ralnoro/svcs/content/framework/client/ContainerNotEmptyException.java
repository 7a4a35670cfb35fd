/*
 * Unchecked exception in the ContentRuntimeException family. Its four constructors only forward
 * the message and cause to the superclass and add no state.
 */
package com.ralnoro.svcs.content.framework.client;

public class ContainerNotEmptyException extends ContentRuntimeException {

	private static final long	serialVersionUID	= 1L;

	public ContainerNotEmptyException() {
		super();

	}

	public ContainerNotEmptyException(String msg) {
		super(msg);

	}

	public ContainerNotEmptyException(String msg,
			Throwable cause) {
		super(msg, cause);

	}

	public ContainerNotEmptyException(Throwable cause) {
		super(cause);

	}
}
