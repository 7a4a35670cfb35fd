package com.ralnoro.workspace.connection;

/**
 * Thrown when the workspace cannot connect to a metadata server: the server is paused or
 * unexpected, the user is not authorized, no services are found, or the connection fails.
 */
public class ConnectionException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param sMessage the (localized) message shown to the user
	 */
	public ConnectionException(String sMessage)
	{
		super(sMessage);
	}

	/**
	 * @param sMessage the (localized) message shown to the user
	 * @param cause the failure that prevented the connection
	 */
	public ConnectionException(String sMessage, Throwable cause)
	{
		// The cause stays available through getCause, so the underlying failure can be logged
		// while the message is shown.
		super(sMessage, cause);
	}
}
