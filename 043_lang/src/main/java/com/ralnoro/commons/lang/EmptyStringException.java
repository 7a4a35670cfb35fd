/*
 * Signals a string argument that is null, empty or only whitespace; throwIfEmpty is the one-line
 * guard callers use, throwing with the given parameter name.
 */
package com.ralnoro.commons.lang;

public class EmptyStringException extends ArgumentValidationException
{
	private static final long serialVersionUID = 1L;

	public EmptyStringException ( String parameterName )
	{
		super ( parameterName );
	}

	public static void throwIfEmpty ( String string, String paramName ) throws EmptyStringException
	{
		if( isEmpty ( string ) ){
			throw new EmptyStringException ( paramName );
		}
	}

	public static boolean isEmpty ( String string )
	{
		// Null is tested first so length() and trim() are never called on null; "  \t" trims to
		// length 0 and so counts as empty.
		return string == null || string.length() == 0 || string.trim().length() == 0;
	}

	@Override
	protected String parameterNameMessage()
	{
		return "The string argument " + getParameterName() + " was null or empty when a non-empty string was required.";
	}

	@Override
	String defaultMessage()
	{
		return "A string argument was null or empty when a non-empty string was required.";
	}
}
