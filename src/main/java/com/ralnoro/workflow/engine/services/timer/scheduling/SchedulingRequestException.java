package com.ralnoro.workflow.engine.services.timer.scheduling;

/**
 * Raised when the scheduler refuses a request (adding or removing a calendar or job).
 */
public class SchedulingRequestException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked: a method that makes a scheduler request must catch it or declare it in throws.
	 */
	public SchedulingRequestException(String message)
	{
		super(message);
	}

	public SchedulingRequestException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public SchedulingRequestException(Throwable cause)
	{
		super(cause);
	}
}
