package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Move operation on a RepositoryNode
 * fails for any reason.
 * 
 */
public class RepositoryItemMoveException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;
	private final String destPath;

	/**
	 * The path is the source and destPath is the intended new location of the move.
	 */
	public RepositoryItemMoveException(String path, String destPath, String message)
	{
		super(path, message);
		this.destPath = destPath;
	}

	public RepositoryItemMoveException(String path, String destPath, String message, Throwable cause)
	{
		super(path, message, cause);
		this.destPath = destPath;
	}

	/**
	 * This may return null when the caller supplied no destination.
	 */
	public String getDestPath() { return destPath; }
}
