/*
 * ValidationException that also records the allowed minimum and maximum length. The failing value
 * is stored by the superclass in its ValidationError, and the constructors chain from the shortest
 * form to the five-argument one.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class InvalidLengthException extends ValidationException implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private int minLength;

	private int maxLength;

	/**
	 * Uses the default message "Invalid length" and no cause.
	 */
	public InvalidLengthException(String value, int minLength, int maxLength) {
		this("Invalid length", value, minLength, maxLength);

	}

	public InvalidLengthException(String msg, String value, int minLength,
			int maxLength) {
		this(msg, value, minLength, maxLength, null);
	}

	public InvalidLengthException(String msg, String value, int minLength,
			int maxLength, Throwable cause) {
		super(msg, value, cause);

		this.minLength = minLength;
		this.maxLength = maxLength;
	}

	public int getMinLength() {
		return minLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

}
