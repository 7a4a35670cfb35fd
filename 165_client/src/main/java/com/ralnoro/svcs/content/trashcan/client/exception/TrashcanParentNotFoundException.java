/*
 * Extends TrashcanException rather than TrashcanItemException, so it sits in the other hierarchy;
 * its constructors only forward their arguments.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

public class TrashcanParentNotFoundException extends TrashcanException 
{
	private static final long serialVersionUID = 1L;

	public TrashcanParentNotFoundException( String message )
	{
		super( message );
	}

	public TrashcanParentNotFoundException( String message, Throwable cause )
	{
		super( message, cause );
	}

}
