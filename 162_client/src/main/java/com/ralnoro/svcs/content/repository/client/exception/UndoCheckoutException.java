package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a Undo Checkout operation on a RepositoryFile
 * fails for any reason.
 * 
 */
public class UndoCheckoutException extends RepositoryItemException
{
	private static final long serialVersionUID = 1L;

	public UndoCheckoutException(String path, String message)
	{
		super(path, message);
	}

	public UndoCheckoutException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
