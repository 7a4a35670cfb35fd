package com.ralnoro.workflow.engine.mediation;

/**
 * Raised when an operand's value doesn't fit its type (unparsable or invalid XML, missing schema).
 */
public class OperandFormatException extends Exception
{
	private static final long serialVersionUID = 1L;

	public OperandFormatException(String message)
	{
		super(message);
	}

	public OperandFormatException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * With only a cause, the message is the cause's toString.
	 */
	public OperandFormatException(Throwable cause)
	{
		super(cause);
	}
}
