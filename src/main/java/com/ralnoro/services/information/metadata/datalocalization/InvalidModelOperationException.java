package com.ralnoro.services.information.metadata.datalocalization;

/**
 * Thrown (unchecked) when the data localization model is asked something that does not fit it: a column of
 * a table that is not a detail table, a detail table with no key column.
 */
public class InvalidModelOperationException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so model methods can throw it without declaring it.
	 */
	public InvalidModelOperationException(String message)
	{
		super(message);
	}
}
