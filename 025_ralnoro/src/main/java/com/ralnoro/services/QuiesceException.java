/*
 * Defines a ServiceException subtype built from nothing or a message; no constructor here accepts
 * a root cause.
 */
package com.ralnoro.services;

public class QuiesceException extends ServiceException
	implements java.io.Serializable {
	public static final long serialVersionUID = 3780990622182707872L;

	public QuiesceException() {
		super();
	}
	
	public QuiesceException(String message) {
		super(message);
	}
} //=== END: public class QuiesceException extends ServiceException ===
