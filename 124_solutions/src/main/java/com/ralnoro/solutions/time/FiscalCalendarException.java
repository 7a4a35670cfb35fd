/*
 * Exception for fiscal calendar failures; each constructor hands its message and cause, where
 * given, straight to BaseException.
 */
package com.ralnoro.solutions.time;

import com.ralnoro.solutions.BaseException;

public class FiscalCalendarException
	extends BaseException
{

	public FiscalCalendarException()
	{
		super();
	}

	public FiscalCalendarException( String message )
	{
		super( message );
	}

	public FiscalCalendarException( Throwable cause )
	{
		super( cause );
	}

	public FiscalCalendarException( String message, Throwable cause )
	{
		super( message, cause );
	}

}
