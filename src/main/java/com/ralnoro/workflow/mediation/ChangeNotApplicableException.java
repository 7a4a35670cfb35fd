package com.ralnoro.workflow.mediation;

/**
 * Raised when a change can't be applied to the object given (null, or of the wrong kind).
 */
public class ChangeNotApplicableException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked and declared by Change.applyTo: code applying a change must catch or declare it.
	 */
	public ChangeNotApplicableException(String message)
	{
		super(message);
	}

	public ChangeNotApplicableException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ChangeNotApplicableException(Throwable cause)
	{
		super(cause);
	}
}
