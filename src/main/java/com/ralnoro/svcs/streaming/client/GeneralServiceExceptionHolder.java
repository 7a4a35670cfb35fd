package com.ralnoro.svcs.streaming.client;

import com.ralnoro.svcs.streaming.client.types.ExceptionType;

/**
 * Thrown by the streaming services on any failure. The exception's data travels in an
 * {@link ExceptionType}, which a web service sends as the fault's detail.
 */
public class GeneralServiceExceptionHolder extends Exception {
	private static final long serialVersionUID = 1L;

	private ExceptionType exceptionType;

	public GeneralServiceExceptionHolder(ExceptionType exceptionType) {
		// Null data gives a null message instead of failing.
		super(exceptionType == null ? null : exceptionType.getMessage());
		this.exceptionType = exceptionType;
	}

	/**
	 * @return the fault data, null when the exception was made without it
	 */
	public ExceptionType getExceptionType() {
		return exceptionType;
	}

	/**
	 * The message stays the one taken from the constructor's data.
	 */
	public void setExceptionType(ExceptionType exceptionType) {
		this.exceptionType = exceptionType;
	}
}
