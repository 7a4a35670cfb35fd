package com.ralnoro.workspace;

/**
 * Thrown when a library cannot be used on an application server: the table has no library, or
 * assigning or reaching the library fails.
 */
public class WsAppServerLibraryException extends Exception
{
	private static final long serialVersionUID = 1L;

	public WsAppServerLibraryException(String sMessage)
	{
		// Only the message is kept; no cause is attached.
		super(sMessage);
	}
}
