package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a {@code RepositoryItem} is found in
 * a locked state that does not allow it to be used for processing
 * 
 */
public class RepositoryItemLockedException extends RepositoryItemRuntimeException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is unchecked, unlike RepositoryItemLockException, and reports an item that is found
	 * locked rather than a failed lock call.
	 */
	public RepositoryItemLockedException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemLockedException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
