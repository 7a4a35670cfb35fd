package com.ralnoro.workspace;

/**
 * Thrown when code submitted to an application server ends in error, fails to be submitted, or
 * is aborted; the message tells which, and the server's log holds the details.
 */
public class AppServerCodeErrorException extends AppServerException
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param sMessage the (localized) message shown to the user
	 */
	public AppServerCodeErrorException(String sMessage)
	{
		// Catching AppServerException also catches this; catch this first to handle code errors
		// separately.
		super(sMessage);
	}
}
