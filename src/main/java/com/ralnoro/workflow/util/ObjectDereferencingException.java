package com.ralnoro.workflow.util;

/**
 * Raised when the object an id refers to can't be found or fetched.
 */
public class ObjectDereferencingException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so code that dereferences ids can throw it without a throws clause at each
	 * caller.
	 */
	public ObjectDereferencingException(String message)
	{
		super(message);
	}

	public ObjectDereferencingException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ObjectDereferencingException(Throwable cause)
	{
		super(cause);
	}
}
