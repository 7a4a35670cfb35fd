package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * An error of the identity service: its message and numeric code (see ErrorCodes).
 */
public class ErrorCondition implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String message;
	private final int code;

	public ErrorCondition(String message, int code) {
		this.message = message;
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Both fields are final and have no setters, so a condition never changes once built.
	 */
	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "ErrorCondition[" + "message=" + message + ", " + "code=" + code + "]";
	}
}
