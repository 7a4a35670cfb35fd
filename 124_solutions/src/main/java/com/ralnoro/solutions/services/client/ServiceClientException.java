/*
 * Failure type thrown by the repository client code, which wraps IO, remote, lookup and service
 * errors in it or carries server message text.
 */
package com.ralnoro.solutions.services.client;

import com.ralnoro.solutions.util.SolutionsException;

public class ServiceClientException extends SolutionsException {
	public ServiceClientException() {
		super();
	}

	public ServiceClientException(String s) {
		super(s);
	}

	public ServiceClientException(Throwable t) {
		super(t);
	}

	public ServiceClientException(String s, Throwable t) {
		super(s, t);
	}
}
