package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Checkin operation on a RepositoryFile
 * fails for any reason.
 * 
 */
public class CheckinException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Only the path and message are carried here; use the other form when a lower-level failure
	 * should be kept as the cause.
	 */
	public CheckinException(String path, String message)
	{
		super(path, message);
	}

	public CheckinException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
