/*
 * Marks login failures as a ConnectException. Each constructor passes straight to the matching
 * superclass constructor, so getErrorCode returns -1.
 */
package com.ralnoro.net.connect;

public class ConnectLoginException extends ConnectException {

	private static final long serialVersionUID = -3967043873322005341L;

	public ConnectLoginException() {
		super();
	}

	public ConnectLoginException(String message) {
		super(message);
	}

	public ConnectLoginException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConnectLoginException(Throwable cause) {
		super(cause);
	}
	
}
