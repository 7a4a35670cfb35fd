package com.ralnoro.services.connection;

/**
 * {@code BadLocaleException} signals that the locale is wrong.
 */

public class BadLocaleException extends ConnectionFactoryException {

	/**
	 * Fixed for serialization compatibility; changing it breaks deserialization of earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = -5754223470546055813L;
	
	public BadLocaleException() {
		super();
	}


	/**
	 * @param msg
	 */
	public BadLocaleException(String msg) {
		super(msg);
	}
	
	
	/**
	 * @param nestedException
	 */
	public BadLocaleException(Throwable nestedException) {
		super(nestedException);
	}

	
	/**
	 * @param msg
	 * @param nestedException
	 */
	public BadLocaleException(String msg, Throwable nestedException) {
		super(msg,nestedException);
	}
}
