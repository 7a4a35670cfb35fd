package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a Change is missing parts or holds wrong values.
 */
public class ChangeConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Callers may catch ProcessMediationObjectConstructionException instead, which covers this
	 * together with the other XML construction failures.
	 */
	public ChangeConstructionException(String message)
	{
		super(message);
	}

	public ChangeConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ChangeConstructionException(Throwable cause)
	{
		super(cause);
	}
}
