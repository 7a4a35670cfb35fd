package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a lock or unlock operation on a RepositoryNode
 * fails for any reason.
 * 
 */
public class RepositoryItemLockException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This covers failures of both lock and unlock requests on the node at the given path.
	 */
	public RepositoryItemLockException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemLockException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
