/*
 * Because this class is abstract, any code throwing it where TrashcanService methods declare it
 * must use a concrete subclass.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

public abstract class TrashcanItemNotFoundException extends TrashcanItemException 
{
	private static final long serialVersionUID = 1L;

	public TrashcanItemNotFoundException( String message )
	{
		super( message );
	}

	public TrashcanItemNotFoundException( String message, Throwable cause )
	{
		super( message, cause );
	}

}
