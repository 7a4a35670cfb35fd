/*
 * Holds at most one exception; setting replaces the previous one and clear resets it to null.
 */
package com.ralnoro.iom.orb;

import org.omg.CORBA.Environment;

public final class EnvironmentImpl extends Environment
{
	protected EnvironmentImpl()
	{
	}

	public void exception(Exception except)
	{
		this.except = except;
	}

	public Exception exception()
	{
		return except;
	}

	public void clear()
	{
		this.except = null;
	}

	private Exception except = null;
}
