package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.common.client.ActionStatus;

/**
 * A special exception that is intended to convey information on why a batch check in
 * request failed. This allows the user to inspect each item and any particular error
 * message as part of the action status.
 * 
 */
public class BatchCheckinException extends BatchRepositoryException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The status carries the result for each item in the batch, so callers should inspect it
	 * rather than relying only on the message.
	 */
	public BatchCheckinException(ActionStatus actionStatus, String message)
	{
		super(actionStatus, message);
	}
}
