/*
 * Checked exception signalling that a labeled entity could not be found; its four constructors
 * pass the message and cause straight to Exception.
 */
package com.ralnoro.svcs.labeledentity.client;

public class LabeledEntityNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public LabeledEntityNotFoundException() {
		super();
	}

	public LabeledEntityNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public LabeledEntityNotFoundException(String message) {
		super(message);
	}

	public LabeledEntityNotFoundException(Throwable cause) {
		super(cause);
	}


}
