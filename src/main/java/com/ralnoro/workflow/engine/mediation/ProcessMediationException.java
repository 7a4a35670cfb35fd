package com.ralnoro.workflow.engine.mediation;

/**
 * Raised when a request's process mediation objects can't be read, mapped or worked on.
 */
public class ProcessMediationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ProcessMediationException(String message)
	{
		super(message);
	}

	/**
	 * This form keeps the underlying failure as the cause, for logging and inspection.
	 */
	public ProcessMediationException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProcessMediationException(Throwable cause)
	{
		super(cause);
	}
}
