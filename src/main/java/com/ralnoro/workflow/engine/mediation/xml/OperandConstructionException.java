package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a Operand is missing parts or holds wrong values.
 */
public class OperandConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Catching ProcessMediationObjectConstructionException also catches this, so operand failures
	 * need no handler of their own.
	 */
	public OperandConstructionException(String message)
	{
		super(message);
	}

	public OperandConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public OperandConstructionException(Throwable cause)
	{
		super(cause);
	}
}
