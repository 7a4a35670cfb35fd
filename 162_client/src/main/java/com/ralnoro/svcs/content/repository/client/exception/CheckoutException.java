package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Checkout operation on a RepositoryFile
 * fails for any reason.
 * 
 */
public class CheckoutException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Only the path and message are carried here; use the other form to keep the underlying cause.
	 */
	public CheckoutException(String path, String message)
	{
		super(path, message);
	}

	public CheckoutException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
