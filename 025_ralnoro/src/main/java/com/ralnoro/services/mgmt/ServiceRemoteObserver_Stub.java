/*
 * Client-side RMI stub that forwards handleServiceEvent calls to a remote observer through its
 * RemoteRef. A static initializer looks up the interface Method once by reflection. Each call
 * passes that Method, the event in an Object array and a fixed long to ref.invoke. Unchecked,
 * remote and service exceptions pass through, and other checked ones are wrapped.
 */
package com.ralnoro.services.mgmt;

import com.ralnoro.services.ServiceException;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ServiceRemoteObserver_Stub
	extends RemoteStub
	implements ServiceRemoteObserverInterface, Remote
{
	// private class data

	private static final long serialVersionUID = 2L;

	static private Method handleServiceEventMethod;

	static Class classServiceRemoteObserverInterface;
	static Class classServiceEvent;

	static {
		try {
			// If the interface lacks handleServiceEvent(ServiceEvent), class initialization fails
			// with NoSuchMethodError, so no stub exists without a resolved Method.
			handleServiceEventMethod =
				(classServiceRemoteObserverInterface != null ? classServiceRemoteObserverInterface : (classServiceRemoteObserverInterface = classForName( "com.ralnoro.services.mgmt.ServiceRemoteObserverInterface" ))).getMethod(
					"handleServiceEvent",
					new Class[] {
						classServiceEvent != null ? classServiceEvent : (classServiceEvent = classForName( "com.ralnoro.services.mgmt.ServiceEvent" ))
					}
				);
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError( "stub class initialization failed" );
		}
	}

	// constructors

	public ServiceRemoteObserver_Stub( RemoteRef remoteRef )
	{
		super( remoteRef );
	}

	static Class classForName( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			// Turns the checked lookup failure into an Error so it can escape the static
			// initializer.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}

	// public instance methods

	public void handleServiceEvent( ServiceEvent event )
		throws	ServiceException,
				RemoteException
	{
		try
		{
			ref.invoke(
				this,
				handleServiceEventMethod,
				new Object[] { event },
				8440086964106423744L
			);
		}

		// -----
		// Rethrow unchecked and declared exceptions unchanged.
		// -----

		catch ( RuntimeException e )
		{
			throw e;
		}
		catch ( RemoteException e )
		{
			throw e;
		}
		catch ( ServiceException e )
		{
			throw e;
		}

		// -----
		// All undeclared checked exceptions.
		// -----

		catch ( Exception e )
		{
			// The method may only throw ServiceException and RemoteException, so any other checked
			// exception is wrapped.
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}
}
