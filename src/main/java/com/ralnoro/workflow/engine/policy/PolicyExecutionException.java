package com.ralnoro.workflow.engine.policy;

/**
 * Raised when a policy's action can't be carried out (a timer not started, a schema not parsed).
 */
public class PolicyExecutionException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked: methods that throw it need no throws clause, and callers need not catch it.
	 */
	public PolicyExecutionException(String message)
	{
		super(message);
	}

	public PolicyExecutionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public PolicyExecutionException(Throwable cause)
	{
		super(cause);
	}
}
