package com.ralnoro.workflow.engine;

/**
 * Raised when an object id can't be mapped to its label path, or back.
 */
public class IdentifierMappingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public IdentifierMappingException(String message)
	{
		super(message);
	}

	public IdentifierMappingException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * With only a cause, the message is the cause's toString.
	 */
	public IdentifierMappingException(Throwable cause)
	{
		super(cause);
	}
}
