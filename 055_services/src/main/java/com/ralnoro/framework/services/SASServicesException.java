/*
 * Exception type for the services layer, extending SASFrameworkException; the cause-only
 * constructor passes an empty string as the message instead of deriving one from the cause.
 */
package com.ralnoro.framework.services;

import com.ralnoro.framework.commons.SASFrameworkException;

import java.io.Serializable;

public class SASServicesException extends SASFrameworkException implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public SASServicesException() {
		super();
	}
	
	public SASServicesException(String msg) {
		super(msg);
	}
	
	public SASServicesException(String msg, Throwable t) {
		super(msg, t);
	}
	
	public SASServicesException(Throwable t) {
		super("",t);
	}
}
