package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This is a general exception that indicates that a problem was encountered 
 * when trying to access the data that is managed by the repository api.
 * 
 */
public class RepositoryDataAccessException extends RepositoryRuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This carries no path, unlike the item exceptions, because the failure concerns data access
	 * in general.
	 */
	public RepositoryDataAccessException(String message)
	{
		super(message);
	}

	public RepositoryDataAccessException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
