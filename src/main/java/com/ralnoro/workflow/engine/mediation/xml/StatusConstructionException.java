package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a Status is missing parts or holds wrong values.
 */
public class StatusConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * A subclass of ProcessMediationObjectConstructionException: one catch of that type handles
	 * status failures with the other builds.
	 */
	public StatusConstructionException(String message)
	{
		super(message);
	}

	public StatusConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public StatusConstructionException(Throwable cause)
	{
		super(cause);
	}
}
