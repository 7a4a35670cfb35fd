/*
 * Specializes CredentialsException without adding state; both constructors forward the message,
 * and optionally the underlying cause, to the parent.
 */
package com.ralnoro.svcs.security.authentication.client.exception;

public class CredentialsIncorrectException extends CredentialsException {
	private static final long serialVersionUID = 1L;

	public CredentialsIncorrectException(String message) {
        super(message);
    }

    public CredentialsIncorrectException(String message, Throwable cause) {
        super(message, cause);
    }
}
