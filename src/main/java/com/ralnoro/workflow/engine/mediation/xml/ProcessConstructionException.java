package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a Process is missing parts or holds wrong values.
 */
public class ProcessConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Code that catches ProcessMediationObjectConstructionException also gets this, so process
	 * failures need no separate catch block.
	 */
	public ProcessConstructionException(String message)
	{
		super(message);
	}

	public ProcessConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProcessConstructionException(Throwable cause)
	{
		super(cause);
	}
}
