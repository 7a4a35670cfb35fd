package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Delete operation on a RepositoryNode
 * fails for any reason.
 * 
 */
public class RepositoryItemDeleteException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The path names the node whose delete failed.
	 */
	public RepositoryItemDeleteException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemDeleteException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
