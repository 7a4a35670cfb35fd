package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a WorkflowObjectId is missing parts or holds wrong values.
 */
public class WorkflowObjectIdConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * A subclass of ProcessMediationObjectConstructionException: a handler for that type also
	 * receives id failures, with no extra catch.
	 */
	public WorkflowObjectIdConstructionException(String message)
	{
		super(message);
	}

	public WorkflowObjectIdConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public WorkflowObjectIdConstructionException(Throwable cause)
	{
		super(cause);
	}
}
