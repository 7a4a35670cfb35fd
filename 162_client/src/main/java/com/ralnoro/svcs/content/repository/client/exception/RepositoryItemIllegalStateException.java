package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.content.repository.client.RepositoryItemState;

/**
 * This exception is thrown when a {@code RepositoryItem} is found in
 * a state that does not allow it to be used for processing
 * 
 */
public class RepositoryItemIllegalStateException extends RepositoryItemRuntimeException
{
	private static final long serialVersionUID = 1L;
	private final RepositoryItemState state;
	
	/**
	 * The state is the one found on the item that blocked processing; it is stored as given and
	 * may be null.
	 */
	public RepositoryItemIllegalStateException(String path, RepositoryItemState state, String message)
	{
		super(path, message);
		this.state = state;
	}

	public RepositoryItemIllegalStateException(String path, RepositoryItemState state, String message, Throwable cause)
	{
		super(path, message, cause);
		this.state = state;
	}
	
	/**
	 * Callers can use this to tell which state caused the rejection without parsing the message.
	 */
	public RepositoryItemState getState() { return state; }
}
