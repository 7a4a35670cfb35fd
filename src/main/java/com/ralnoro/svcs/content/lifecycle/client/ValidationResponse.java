package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * The outcome of validating a transport mapping: its state and a message
 * (null when there is nothing to say).
 */
public class ValidationResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Final and fixed by the only constructor. The message may be set later or stay null.
	 */
	private final ValidationState state;
	private String message;

	public ValidationResponse(ValidationState state) {
		this.state = state;
	}

	public ValidationState getState() {
		return state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
