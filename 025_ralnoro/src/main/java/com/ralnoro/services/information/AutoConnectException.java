/*
 * Subclass of ServiceException that adds no state; its constructors only pass an optional message
 * and cause on to the superclass.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

public class AutoConnectException extends ServiceException implements java.io.Serializable {

	static final long serialVersionUID = 5801414338865909352L;

	public AutoConnectException() {}

	public AutoConnectException(java.lang.String msg) {
		super(msg);
	}

	/**
	 * The cause comes before the message, in the same order handed to super.
	 */
	public AutoConnectException(java.lang.Throwable ex, java.lang.String msg) {
		super(ex, msg);
	}
}
