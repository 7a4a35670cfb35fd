/*
 * Base for argument-check exceptions that record the offending parameter's name and let each
 * subclass supply two message texts.
 */
package com.ralnoro.commons.lang;

public abstract class ArgumentValidationException extends IllegalArgumentException
{
	private static final long serialVersionUID = 1L;

	private final String parameterName;

	protected ArgumentValidationException ( String parameterName )
	{
		this.parameterName=parameterName;
	}

	@Override
	public String getMessage(){
		// A null name falls back to the generic text, so callers may pass null for the parameter
		// name.
		return getParameterName()==null?defaultMessage():parameterNameMessage();
	}

	protected abstract String parameterNameMessage();

	abstract String defaultMessage();

	public String getParameterName()
	{
		return parameterName;
	}
}
