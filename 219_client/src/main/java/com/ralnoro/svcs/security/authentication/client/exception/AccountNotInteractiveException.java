/*
 * Specializes AccountException without adding state; both constructors forward the message, and
 * optionally a cause, unchanged to the parent.
 */
package com.ralnoro.svcs.security.authentication.client.exception;

public class AccountNotInteractiveException extends AccountException {
	private static final long serialVersionUID = 1L;

	public AccountNotInteractiveException(String message) {
        super(message);
    }

    public AccountNotInteractiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
