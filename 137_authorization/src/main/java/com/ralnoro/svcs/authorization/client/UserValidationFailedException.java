/*
 * Checked exception signalling failed user validation; its four constructors mirror Exception's,
 * taking a message, a cause, both or neither.
 */
package com.ralnoro.svcs.authorization.client;

public class UserValidationFailedException extends Exception {

	private static final long serialVersionUID = 5961556155540885149L;

	public UserValidationFailedException() {
		super();
	}

	public UserValidationFailedException(String message) {
		super(message);
	}
	
	public UserValidationFailedException(Throwable nested) {
		super(nested);
	}
	
	public UserValidationFailedException(String message, Throwable nested) {
		super(message, nested);
	}
}
