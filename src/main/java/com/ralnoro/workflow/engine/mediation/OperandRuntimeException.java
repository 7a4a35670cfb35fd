package com.ralnoro.workflow.engine.mediation;

/**
 * Unchecked wrapper for an operand value that was refused where no checked exception may be thrown.
 */
public class OperandRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public OperandRuntimeException(String message)
	{
		super(message);
	}

	/**
	 * The checked exception is kept as the cause, so its type and message survive.
	 */
	public OperandRuntimeException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public OperandRuntimeException(Throwable cause)
	{
		super(cause);
	}
}
