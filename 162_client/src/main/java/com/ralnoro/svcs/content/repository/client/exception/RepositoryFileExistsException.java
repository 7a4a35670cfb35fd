package com.ralnoro.svcs.content.repository.client.exception;

/**
 * this is an exception that indicates that an operation failed 
 * in a repository because the file which is being written already exists.
 * 
 */
public class RepositoryFileExistsException extends RepositoryItemExistsException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This narrows the existing-item case to files, so callers can catch it apart from container
	 * conflicts.
	 */
	public RepositoryFileExistsException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryFileExistsException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
