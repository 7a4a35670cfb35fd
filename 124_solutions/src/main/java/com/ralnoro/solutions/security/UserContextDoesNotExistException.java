/*
 * Exception for a missing user context, a ServerException subtype. Each of its four constructors
 * forwards any message and cause unchanged to the superclass.
 */
package com.ralnoro.solutions.security;

/**
 * Exception
 *  
 */
public class UserContextDoesNotExistException extends ServerException {
	
	public UserContextDoesNotExistException() {
		super();
	}
	
	public UserContextDoesNotExistException(String message) {
		super(message);
	}
	
	public UserContextDoesNotExistException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public UserContextDoesNotExistException(
			String message,
			Throwable cause) 
	{
		super(message,cause);
	}

}
