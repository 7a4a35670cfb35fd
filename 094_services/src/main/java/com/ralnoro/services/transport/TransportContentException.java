/*
 * A TransportOperationException subtype with no extra state, so catch blocks can tell it apart
 * from its parent; each constructor forwards its arguments unchanged.
 */
package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

@Deprecated
@SASScope
public class TransportContentException extends com.ralnoro.services.transport.TransportOperationException {

	public TransportContentException(String message) {
		super( message );
	} 
	   
	public TransportContentException(Throwable throwable) {
		// A null cause gives a null message instead of failing on getMessage().
		super( throwable, throwable==null?null:throwable.getMessage() );
	}
	
	public TransportContentException(Throwable throwable, String message) {
		super( throwable, message );
	}
	
}
