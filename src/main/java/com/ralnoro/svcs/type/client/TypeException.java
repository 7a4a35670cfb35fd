package com.ralnoro.svcs.type.client;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when an object's property cannot be read or written as its type says.
 */
public class TypeException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	public TypeException(String message) {
		super(message);
	}

	/**
	 * The cause is the failure met while reading or writing the property.
	 */
	public TypeException(String message, Throwable cause) {
		super(message, cause);
	}
}
