package com.ralnoro.net.connect;

/**
 * This exception wraps server errors from a logged interaction.
 * 
 */
public class ConnectLogException extends ConnectException {

	/**
	 * This constructor allows specification of the error property
	 * 
	 * @param errcode
	 *            an integer property indicating the error
	 * @param errtext
	 *            a string used to identify the exception
	 */
	public ConnectLogException(int errcode, String errtext) {
		super(errtext);
		this.code = errcode;
	}

	/**
	 * Creates an exception with the error code -1.
	 * 
	 * @param errtext
	 *            a string used to identify the exception
	 */
	public ConnectLogException(String errtext) {
		super(errtext);
		this.code = -1;
	}

	/**
	 * Returns the integer value indicating the error
	 * 
	 * @return an integer error code.
	 */
	public int getErrorCode() {
		return this.code;
	}

	/**
	 * This is separate from ConnectException's code, which stays -1 here. getErrorCode returns
	 * this one, and both constructors set it.
	 */
	private int code = 0;

}
