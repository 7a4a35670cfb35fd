package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Copy operation on a RepositoryNode
 * fails for any reason.
 * 
 */
public class RepositoryItemCopyException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;
	private final String destPath;

	/**
	 * The path is the source and destPath is the target of the copy; both are reported.
	 */
	public RepositoryItemCopyException(String path, String destPath, String message)
	{
		super(path, message);
		this.destPath = destPath;
	}

	public RepositoryItemCopyException(String path, String destPath, String message, Throwable cause)
	{
		super(path, message, cause);
		this.destPath = destPath;
	}

	/**
	 * This may return null when the caller supplied no destination.
	 */
	public String getDestPath() { return destPath; }
}
