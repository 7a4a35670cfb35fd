/*
 * Exception for a missing session context, a ServerException subtype. Each of its four
 * constructors passes the message and cause unchanged to ServerException, so a catch of
 * ServerException also catches this.
 */
package com.ralnoro.solutions.security;

/**
 * Exception
 *  
 */
public class SessionContextDoesNotExistException extends com.ralnoro.solutions.security.ServerException {
	
	public SessionContextDoesNotExistException() {
		super();
	}
	
	public SessionContextDoesNotExistException(String message) {
		super(message);
	}
	
	public SessionContextDoesNotExistException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public SessionContextDoesNotExistException(
			String message,
			Throwable cause) 
	{
		super(message,cause);
	}

}
