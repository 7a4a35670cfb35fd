/*
 * Signals a null argument; throwIfNull is the guard callers use, throwing with the given parameter
 * name.
 */
package com.ralnoro.commons.lang;

public class NullArgumentException extends ArgumentValidationException
{
	private static final long serialVersionUID = 1L;

	public NullArgumentException ( String parameterName )
	{
		super ( parameterName );
	}

	public static void throwIfNull ( Object argument, String paramName ) throws NullArgumentException
	{
		if( argument == null ){
			throw new NullArgumentException ( paramName );
		}
	}

	@Override
	protected String parameterNameMessage()
	{
		// The name is non-null here, because getMessage only calls this method when a name was
		// set.
		return "The argument " + getParameterName() + " was null when a non-null value was required.";
	}

	@Override
	String defaultMessage()
	{
		return "A value was null when a non-null value was required.";
	}
}
