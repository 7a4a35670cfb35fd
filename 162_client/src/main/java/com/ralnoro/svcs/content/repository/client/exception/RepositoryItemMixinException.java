package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This exception is thrown when a requested Mixin operation on a RepositoryNode
 * fails for any reason.
 * 
 */
public class RepositoryItemMixinException extends RepositoryItemRuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is unchecked, so callers are not forced to declare it on mixin operations.
	 */
	public RepositoryItemMixinException(String path, String message)
	{
		super(path, message);
	}

	public RepositoryItemMixinException(String path, String message, Throwable cause)
	{
		super(path, message, cause);
	}
}
