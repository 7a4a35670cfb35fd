package com.ralnoro.workspace;

/**
 * Thrown when the workspace cannot work with an application server: the connection cannot be
 * made or tested, or code submitted to it does not complete in time. It is unchecked: the
 * application server's methods declare it, and callers that can report it catch it.
 */
public class AppServerException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param sMessage the (localized) message shown to the user
	 */
	public AppServerException(String sMessage)
	{
		// No cause parameter: details of an underlying failure go into the message text.
		super(sMessage);
	}
}
