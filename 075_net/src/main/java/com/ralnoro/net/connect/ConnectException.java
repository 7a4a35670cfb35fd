package com.ralnoro.net.connect;

import com.ralnoro.net.util.WrapperException;

/**
 * This is the general Connect Exception class.
 * 
 */
public class ConnectException extends WrapperException {

	/**
	 * This constructor allows specification of the error property.
	 * 
	 * @param errcode
	 *            an integer property indicating the error
	 * @param errtext
	 *            a string used to identify the exception
	 */
	public ConnectException(final int errcode, final String errtext) {
		super(errtext);
		// This runs after the field initializer, so the value replaces the -1 default.
		this.code = errcode;
	}

	/**
	 * Creates a ConnectException instance with the specified detail message.
	 * 
	 * @param s
	 *            a string indicating the exception.
	 */
	public ConnectException(final String s) {
		super(s);
	}

	/**
	 * Creates a ConnectException instance with a null detail message.
	 */
	public ConnectException() {
		super();
	}

	/**
	 * Creates a new ConnectException wrapping a nested exception (generally a
	 * root cause).
	 * 
	 * @param nestedException
	 *            the exception we are wrapping
	 */
	public ConnectException(final Throwable nestedException) {
		super(nestedException);
	}

	/**
	 * Creates a new ConnectException wrapping a nested exception (generally a
	 * root cause), and providing extra information about it.
	 * 
	 * @param message
	 *            a custom message explaining this exception's circumstances
	 * @param nestedException
	 *            the exception we are wrapping
	 */
	public ConnectException(final String message,
			final Throwable nestedException) {
		super(message, nestedException);
	}

	/**
	 * Returns the integer value indicating the error.
	 * 
	 * @return an integer error code.
	 */
	public int getErrorCode() {
		return this.code;
	}

	/**
	 * Only the (int, String) constructor sets this; every other constructor leaves -1.
	 */
	private int code = -1;

}
