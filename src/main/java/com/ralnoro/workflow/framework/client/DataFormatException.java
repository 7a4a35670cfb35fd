package com.ralnoro.workflow.framework.client;

/**
 * Thrown when a workflow data object is read as a type it does not hold, or its value cannot be
 * read as that type.
 */
public class DataFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataFormatException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying parse error as getCause, telling why the value could not be read.
	 */
	public DataFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
