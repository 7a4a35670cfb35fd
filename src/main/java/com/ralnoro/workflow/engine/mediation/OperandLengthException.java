package com.ralnoro.workflow.engine.mediation;

/**
 * Raised when a text operand's value is longer than its type allows; the message is the length found.
 */
public class OperandLengthException extends OperandFormatException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Catching OperandFormatException also catches this. The message carries the length found.
	 */
	public OperandLengthException(String message)
	{
		super(message);
	}

	public OperandLengthException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public OperandLengthException(Throwable cause)
	{
		super(cause);
	}
}
