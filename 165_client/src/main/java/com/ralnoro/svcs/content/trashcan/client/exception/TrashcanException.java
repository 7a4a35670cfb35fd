/*
 * Abstract base for trashcan-level errors, so only concrete subclasses can be thrown; both
 * constructors pass their arguments straight to AbstractRuntimeException.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

public abstract class TrashcanException extends AbstractRuntimeException
{
	private static final long serialVersionUID = 1L;

	public TrashcanException( String message )
	{
		super( message );
	}
	
	public TrashcanException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
