/*
 * A TransportOperationException subtype with no added state whose three constructors forward to
 * the parent, letting callers catch it separately.
 */
package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

@Deprecated
@SASScope
public class TransportMetadataException extends TransportOperationException  {

	public TransportMetadataException(String message) {
		super( message );
	} 
	   
	public TransportMetadataException(Throwable throwable) {
		// A null cause passes a null message up rather than calling getMessage() on null.
		super( throwable, throwable==null?null:throwable.getMessage() );
	}
	
	public TransportMetadataException(Throwable throwable, String message) {
		super( throwable, message );
	}
	
}
