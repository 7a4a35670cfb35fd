/*
 * Exception for failures while retrieving an asset; its four constructors pass the message and the
 * nested cause unchanged to SASFrameworkException, the same forms DAVContentException offers.
 */
package com.ralnoro.svcs.dav.client;

import com.ralnoro.framework.commons.SASFrameworkException;

/**
 * Exception thrown when problems retrieving the asset come up
 * 
 */
public class ServiceClientException extends SASFrameworkException {

	private static final long serialVersionUID = 1L;

	public ServiceClientException() {
		super();
	}

	public ServiceClientException(String message) {
		super(message);
	}

	public ServiceClientException(Throwable nested) {
		super(nested);
	}

	public ServiceClientException(String message, Throwable nested) {
		super(message, nested);
	}

}
