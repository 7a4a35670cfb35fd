package com.ralnoro.workflow.mediation;

/**
 * Raised when a condition can't be evaluated against the object given (null, or of the wrong kind).
 */
public class CanNotEvaluateConditionException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked: isTrue, isMadeTrueBy and isMadeFalseBy declare it, so callers of conditions must
	 * handle it.
	 */
	public CanNotEvaluateConditionException(String message)
	{
		super(message);
	}

	public CanNotEvaluateConditionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public CanNotEvaluateConditionException(Throwable cause)
	{
		super(cause);
	}
}
