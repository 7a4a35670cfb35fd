/*
 * Client exception for bad arguments, declared by the ActionSetInterface methods. As a
 * ClientException it reaches ClientException handlers, and its four constructors forward the
 * message and cause.
 */
package com.ralnoro.solutions.security.client;

/**
 *  Exception
 */
public class InvalidArgumentException extends ClientException {

	public InvalidArgumentException() {
		super();
	}
	/**
	 * @param message
	 */
	public InvalidArgumentException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	public InvalidArgumentException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public InvalidArgumentException(
			String message,
			Throwable cause) 
	{
		super(message, cause);
	}
}
