package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.svcs.resultsetviewing.types.ExceptionType;

/**
 * Thrown by the result set viewing services on any failure. The exception's data travels in an
 * {@link ExceptionType}, which a web service sends as the fault's detail.
 */
public class ResultSetViewingServiceExceptionHolder extends Exception {
	private static final long serialVersionUID = 1L;

	private ExceptionType exceptionType;

	/**
	 * Made without fault data. setExceptionType can add it later, but the message stays null,
	 * since it is fixed at construction.
	 */
	public ResultSetViewingServiceExceptionHolder() {
	}

	public ResultSetViewingServiceExceptionHolder(ExceptionType exceptionType) {
		// The message is read once from the fault data. Null data gives a null message instead of
		// a NullPointerException.
		super(exceptionType == null ? null : exceptionType.getMessage());
		this.exceptionType = exceptionType;
	}

	/**
	 * @param cause the failure the fault reports (a database error, for example)
	 */
	public ResultSetViewingServiceExceptionHolder(ExceptionType exceptionType, Throwable cause) {
		// The same as above, also keeping the underlying failure for getCause.
		super(exceptionType == null ? null : exceptionType.getMessage(), cause);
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
