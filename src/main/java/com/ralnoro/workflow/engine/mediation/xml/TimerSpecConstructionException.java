package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a TimerSpec is missing parts or holds wrong values.
 */
public class TimerSpecConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Catching ProcessMediationObjectConstructionException covers this as well, so timer spec
	 * failures need no catch of their own.
	 */
	public TimerSpecConstructionException(String message)
	{
		super(message);
	}

	public TimerSpecConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public TimerSpecConstructionException(Throwable cause)
	{
		super(cause);
	}
}
