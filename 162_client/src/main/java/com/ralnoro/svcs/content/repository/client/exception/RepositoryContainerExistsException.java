package com.ralnoro.svcs.content.repository.client.exception;

/**
 * this is an exception that indicates that an insert operation failed 
 * in a repository because the container which is being modified already exists.
 * 
 */
public class RepositoryContainerExistsException extends RepositoryItemExistsException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This narrows the existing-item case to containers, so callers can catch it apart from file
	 * conflicts.
	 */
	public RepositoryContainerExistsException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryContainerExistsException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
