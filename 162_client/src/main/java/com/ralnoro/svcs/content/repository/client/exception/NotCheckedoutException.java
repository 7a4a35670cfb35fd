package com.ralnoro.svcs.content.repository.client.exception;

/**
 * this is an exception that indicates that an operation failed because
 * the file that was targeted for the operation was not checked out.
 * 
 */
public class NotCheckedoutException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Use this when the target file must be checked out first and is not; the path names that
	 * file.
	 */
	public NotCheckedoutException(String path, String message)
	{
		super(path, message);
	}

	public NotCheckedoutException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
