package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.ExceptionType;

/**
 * Thrown by the workspace services when the connection to the server fails. The exception's data travels in an
 * {@link ExceptionType}, which a web service sends as the fault's detail.
 */
public class ConnectionExceptionHolder extends Exception {
	private static final long serialVersionUID = 1L;

	private ExceptionType exceptionType;

	public ConnectionExceptionHolder(ExceptionType exceptionType) {
		// The message is taken once here; a null type gives a null message.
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
		// Does not change getMessage, which keeps the message from construction.
		this.exceptionType = exceptionType;
	}
}
