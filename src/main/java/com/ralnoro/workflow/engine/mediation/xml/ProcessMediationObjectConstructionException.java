package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when a process mediation object can't be built from its XML form.
 */
public class ProcessMediationObjectConstructionException extends com.ralnoro.workflow.engine.mediation.ProcessMediationException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Callers that already handle ProcessMediationException catch this too; catch this type to
	 * handle only XML build failures.
	 */
	public ProcessMediationObjectConstructionException(String message)
	{
		super(message);
	}

	public ProcessMediationObjectConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProcessMediationObjectConstructionException(Throwable cause)
	{
		super(cause);
	}
}
