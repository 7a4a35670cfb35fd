package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a ACE is missing parts or holds wrong values.
 */
public class ACEConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * A caller can catch ProcessMediationObjectConstructionException to handle this and every
	 * other XML build failure.
	 */
	public ACEConstructionException(String message)
	{
		super(message);
	}

	public ACEConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ACEConstructionException(Throwable cause)
	{
		super(cause);
	}
}
