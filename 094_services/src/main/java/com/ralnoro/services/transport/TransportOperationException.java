/*
 * Root of the transport exception types, built on ServiceException, taking a message, a cause, or
 * both.
 */
package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

@Deprecated
@SASScope
public class TransportOperationException extends ServiceException {

	public TransportOperationException(String message) {
		super( message );
	} 
	   
	public TransportOperationException(Throwable throwable) {
		// The cause's own message becomes this message, and a null cause yields null instead of a
		// NullPointerException.
		super( throwable, throwable==null?null:throwable.getMessage() );
	}
	
	public TransportOperationException(Throwable throwable, String message) {
		super( throwable, message );
	}
	
}
