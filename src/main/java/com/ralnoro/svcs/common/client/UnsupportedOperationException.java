package com.ralnoro.svcs.common.client;

/**
 * Thrown when an operation is not supported by the implementation or object it is called on.
 */
public class UnsupportedOperationException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Shares its simple name with java.lang.UnsupportedOperationException; the import decides
	 * which one a catch or throw refers to.
	 */
	public UnsupportedOperationException(String message) {
		super(message);
	}

	public UnsupportedOperationException(String message, Throwable cause) {
		super(message, cause);
	}
}
