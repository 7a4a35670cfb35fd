/*
 * Privileged action that registers the given shutdown thread as a JVM shutdown hook; the
 * constructor rejects null.
 */
package com.ralnoro.services;

import java.security.PrivilegedExceptionAction;

public final class AddShutdownHookPrivilegedAction implements PrivilegedExceptionAction
{
	private ShutdownThread _theShutdownThread;
	
	public AddShutdownHookPrivilegedAction (ShutdownThread shutdownThread)
		throws IllegalArgumentException
	{
		if (shutdownThread == null)
		{
			throw new IllegalArgumentException ();
		}
		
		_theShutdownThread = shutdownThread;
	}
	
	public Object run ()
	{		
		if (_theShutdownThread != null)
		{
			Runtime.getRuntime().addShutdownHook(_theShutdownThread);
			// Cleared after registering, so running the action again does nothing rather than
			// registering the same thread twice.
			_theShutdownThread = null;
		}
		
		return null;
	}
}
