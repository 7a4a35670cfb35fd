/*
 * An RMI remote object the repository calls back; it shuts down a connection factory kernel when
 * an event of type 3 or 1 arrives. It holds the kernel only weakly, keeps its repository for later
 * retrieval, and records whether such an event has been seen.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.information.RepositoryEvent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.RepositoryListenerInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public final class RepositoryListener
                extends UnicastRemoteObject
				implements RepositoryListenerInterface
{
	protected RepositoryListener(ConnectionFactoryKernel kernel, RepositoryInterface repository)
		throws RemoteException
	{
		// The export port and the client and server socket factories all come from
		// SSLRMISocketFactories for this class, whose Class object is loaded by name once and
		// cached in the static field.
		super(SSLRMISocketFactories.getInstance().getPortForClass(
		             0,repositoryListenerClass == null ? (repositoryListenerClass = loadClassByName("com.ralnoro.services.connection.platform.RepositoryListener")) : repositoryListenerClass),
		      SSLRMISocketFactories.getInstance().
		                         getRMIClientSocketFactoryForClass(repositoryListenerClass == null ? (repositoryListenerClass = loadClassByName("com.ralnoro.services.connection.platform.RepositoryListener")) : repositoryListenerClass),
		      SSLRMISocketFactories.getInstance().
		                         getRMIServerSocketFactoryForClass(repositoryListenerClass == null ? (repositoryListenerClass = loadClassByName("com.ralnoro.services.connection.platform.RepositoryListener")) : repositoryListenerClass)
		      );
		// The weak reference lets the kernel be garbage-collected while this listener stays
		// exported; callbacks after that get null.
		kernelRef = new WeakReference(kernel);
		this.repository = repository;
	}

	public void repositoryCallback(RepositoryEvent repositoryEvent)
		throws RemoteException
	{
		if (repositoryEvent == null) return;
		ConnectionFactoryKernel kernel = (ConnectionFactoryKernel)kernelRef.get();
		int eventType = repositoryEvent.getEvent();
	    // shut the kernel down when the repository reports event 3 or 1
	    if (eventType == 3 ||
	        eventType == 1)
		{
			// Set even when the kernel is already gone, so wasCalled reports the event either way;
			// null events and other types are ignored.
			called = true;
			if (kernel != null) kernel.shutdown();
		}
	}

	protected RepositoryInterface getRepository()
	{
		return repository;
	}

    protected boolean wasCalled()
    {
		return called;
	}

    WeakReference kernelRef;
    RepositoryInterface repository;
    boolean called;
    static Class repositoryListenerClass;

	/**
	 * A ClassNotFoundException becomes the cause of a NoClassDefFoundError, which rethrow throws
	 * unchecked.
	 */
	static Class loadClassByName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError().initCause(x);
			}
		} catch (Throwable ultimateCause) {
			throw rethrow(ultimateCause);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable
			ultimateCause)
			throws T
	{
		throw (T) ultimateCause;
	}
}
