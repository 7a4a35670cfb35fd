package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.svcs.resultsetviewing.types.ExceptionType;

/**
 * Thrown by the result set viewing services when an argument is not valid (a row or column number out of range, ...). The exception's data travels in an
 * {@link ExceptionType}, which a web service sends as the fault's detail.
 */
public class IllegalArgumentExceptionHolder extends Exception {
	private static final long serialVersionUID = 1L;

	private ExceptionType exceptionType;

	/**
	 * No message and no fault data. setExceptionType can add the data later, but getMessage stays
	 * null, since the message is fixed here.
	 */
	public IllegalArgumentExceptionHolder() {
	}

	public IllegalArgumentExceptionHolder(ExceptionType exceptionType) {
		// Null fault data gives a null message rather than a NullPointerException.
		super(exceptionType == null ? null : exceptionType.getMessage());
		this.exceptionType = exceptionType;
	}

	/**
	 * @return the fault data, null when the exception was made without it
	 */
	public ExceptionType getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(ExceptionType exceptionType) {
		this.exceptionType = exceptionType;
	}
}
