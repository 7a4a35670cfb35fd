package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a Policy is missing parts or holds wrong values.
 */
public class PolicyConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * A subclass of ProcessMediationObjectConstructionException: code catching that type handles
	 * policy failures along with the rest.
	 */
	public PolicyConstructionException(String message)
	{
		super(message);
	}

	public PolicyConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public PolicyConstructionException(Throwable cause)
	{
		super(cause);
	}
}
