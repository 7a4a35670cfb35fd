package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.common.client.ActionStatus;

/**
 * This is the base class for exceptions that convey information 
 * regarding exceptions and their causes created during batch requests.
 * 
 */
public abstract class BatchRepositoryException extends RepositoryException
{
	private static final long serialVersionUID = 1L;
	private final ActionStatus actionStatus;
	
	/**
	 * The status is stored as given and may be null, since nothing here checks it.
	 */
	public BatchRepositoryException(ActionStatus actionStatus, String message)
	{
		super(message);
		// Final so that the status seen by a handler is the one the batch produced when the
		// exception was created.
		this.actionStatus = actionStatus;
	}

	/**
	 * The {@code ActionStatus} <em>is</em> or <em>contains</em> exceptions
	 * that were thrown by operations encountered during batch request processing
	 * @return the status representing the result of the batch request
	 */
	public ActionStatus getActionStatus()
	{
		return actionStatus;
	}
}
