package com.ralnoro.svcs.security.signature.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Base of the reasons an object cannot be signed.
 */
public abstract class SigningException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Abstract, so only a subclass naming the reason is thrown; message and cause pass through.
	 */
	public SigningException(String message) {
		super(message);
	}

	public SigningException(String message, Throwable cause) {
		super(message, cause);
	}
}
