/*
 * Concrete TrashcanException subclass whose two constructors pass the message, and the cause if
 * given, unchanged to the superclass.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

public class TrashcanExistsException extends TrashcanException 
{
	private static final long serialVersionUID = 1L;

	public TrashcanExistsException( String message )
	{
		super( message );
	}

	public TrashcanExistsException( String message, Throwable cause )
	{
		super( message, cause );
	}

}
