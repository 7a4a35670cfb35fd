package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Unlock operation on a RepositoryNode
 * fails for any reason.
 * 
 */
public class RepositoryItemUnlockException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The path names the node whose unlock failed.
	 */
	public RepositoryItemUnlockException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemUnlockException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
