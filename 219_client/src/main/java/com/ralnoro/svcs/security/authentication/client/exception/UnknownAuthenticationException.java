/*
 * Direct AuthenticationException subtype with no extra state; both constructors pass the message,
 * and when given the cause, straight to the parent.
 */
package com.ralnoro.svcs.security.authentication.client.exception;

public class UnknownAuthenticationException extends AuthenticationException {  
	private static final long serialVersionUID = 1L;

	public UnknownAuthenticationException(String message) {
        super(message);
    }
    
    public UnknownAuthenticationException(String message, Throwable cause) {
    	super(message, cause);
    }
}
