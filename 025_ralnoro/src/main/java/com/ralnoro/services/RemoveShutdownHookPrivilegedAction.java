/*
 * Privileged action that unregisters a shutdown thread from the JVM and reports, as a Boolean,
 * whether it had been registered.
 */
package com.ralnoro.services;

import java.security.PrivilegedExceptionAction;

public final class RemoveShutdownHookPrivilegedAction implements PrivilegedExceptionAction
{
	private ShutdownThread _theShutdownThread;
	
	public RemoveShutdownHookPrivilegedAction (ShutdownThread shutdownThread)
		throws IllegalArgumentException
	{
		if (shutdownThread == null)
		{
			throw new IllegalArgumentException ();
		}
		
		_theShutdownThread = shutdownThread;
	}
	
	public Object run ()
		throws Exception
	{
		boolean hookWasRemoved = false;
		
		if (_theShutdownThread != null)
		{
			// Disabled before removal, so this runs even when the thread was never registered and
			// removeShutdownHook returns false.
			_theShutdownThread.disable();
			
			hookWasRemoved = Runtime.getRuntime().removeShutdownHook(_theShutdownThread);
		}
		
		return new Boolean (hookWasRemoved);
	}
}
