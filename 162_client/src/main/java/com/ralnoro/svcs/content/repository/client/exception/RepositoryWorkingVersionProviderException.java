package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * This exception is thrown when an error occurs in processing with a {@code RepositoryWorkingVersionProvider}
 * 
 */
public class RepositoryWorkingVersionProviderException extends AbstractRuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Create a new exception with a string message of details about the reason
	 * for the exception
	 * 
	 * @param message the message about the cause of the exception
	 */
	public RepositoryWorkingVersionProviderException(String message)
	{
		// This carries no path or version, only the message describing the provider failure.
		super(message);
	}

	/**
	 * Create a new exception with a string message of details about the reason
	 * for the exception and another exception that was the cause
	 * 
	 * @param message the message about the cause of the exception
	 * @param cause the source exception that caused this instance to be created
	 */
	public RepositoryWorkingVersionProviderException(String message, Throwable cause)
	{
		// The cause is kept so the provider's underlying failure can be traced.
		super(message, cause);
	}

}
