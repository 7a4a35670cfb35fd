/*
 * A checked exception that carries only a message.
 */
package com.ralnoro.services.storedprocess;

class InconsistencyException extends Exception
{
	public InconsistencyException(String exceptionMessage)
	{
		super(exceptionMessage);
	}
}
