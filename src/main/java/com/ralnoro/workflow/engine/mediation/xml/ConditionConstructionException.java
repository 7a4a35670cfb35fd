package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a Condition is missing parts or holds wrong values.
 */
public class ConditionConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * A subclass of ProcessMediationObjectConstructionException: handlers of that type also
	 * receive condition failures without a separate catch.
	 */
	public ConditionConstructionException(String message)
	{
		super(message);
	}

	public ConditionConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ConditionConstructionException(Throwable cause)
	{
		super(cause);
	}
}
