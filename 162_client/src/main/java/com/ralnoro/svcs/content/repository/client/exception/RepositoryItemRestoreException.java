package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Restore operation on a RepositoryNode (which is
 * already checked out) fails for any reason.
 * 
 */
public class RepositoryItemRestoreException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * A restore applies to a node that is already checked out; the path names that node.
	 */
	public RepositoryItemRestoreException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemRestoreException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
