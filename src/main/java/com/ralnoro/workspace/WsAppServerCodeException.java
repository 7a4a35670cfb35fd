package com.ralnoro.workspace;

/**
 * Thrown when code submitted to an application server does not run through: a step ended in
 * error, the submission was cancelled, or the server session was aborted. The type tells which.
 */
public class WsAppServerCodeException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * A step of the submitted code ended in error.
	 */
	public static final int STEP_ERROR = 1;

	/**
	 * The submission was cancelled.
	 */
	public static final int CANCELLED = 2;

	/**
	 * The server session was aborted (its object no longer exists).
	 */
	public static final int ABORTED = 3;

	private int m_iType;

	public WsAppServerCodeException(String sMessage, int iType)
	{
		super(sMessage);
		// The type is stored as given; nothing checks that it is one of the three constants.
		m_iType = iType;
	}

	/**
	 * STEP_ERROR, CANCELLED or ABORTED.
	 */
	public int getType()
	{
		return m_iType;
	}
}
