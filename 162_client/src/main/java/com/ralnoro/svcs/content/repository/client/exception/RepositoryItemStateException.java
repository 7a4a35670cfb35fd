package com.ralnoro.svcs.content.repository.client.exception;

/**
 * An exception that represents a error condition where a 
 * {@code RepositoryItem} was found to be in a particular state that 
 * made it unusable for an operation.
 *
 */
public class RepositoryItemStateException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This reports a state conflict only through the message; it stores no state value, unlike
	 * RepositoryItemIllegalStateException.
	 */
	public RepositoryItemStateException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemStateException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
