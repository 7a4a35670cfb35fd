/*
 * Client-side exception on BaseException. ActionManagerDelegate wraps ServerException in it, and
 * its four constructors forward the message and cause unchanged to BaseException.
 */
package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.BaseException;

public class ClientException extends BaseException {
	public ClientException() {
		super();
	}
	/**
	 * @param message
	 */
	public ClientException(String message) {
		super(message);
	}
	
	/**
	 * @param cause
	 */
	public ClientException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public ClientException(String message, Throwable cause) {
		super(message, cause);
	}

}
