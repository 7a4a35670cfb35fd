package com.ralnoro.services.mgmt;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * The ServiceRemoteObserver class provides an implementation of the {@link ServiceRemoteObserverInterface
 * ServiceRemoteObserverInterface} interface which describes the behavior of ServiceObserver implementations to which
 * remote ServiceObservable objects can send events.
 * <p>
 * The class does not include any service observable specific behavior. It is expected that implementers will create
 * subclasses of this class that implement the required actions for the events of interest. Any service observable
 * object that will notify the service remote observer must implement the {@link ServiceObservableInterface
 * ServiceObservableInterface} interface and may use the behavior of an {@link AbstractServiceObservable
 * AbstractServiceObservable} object to obtain the needed features.
 * <p>
 * If the ServiceRemoteObserver is to be notified of events by a local service observable, the service observable
 * <b>must</b> provide a remote proxy to itself in order that the observer can be notified.
 * <p>
 * <b>Note:</b> The ServiceRemoteObserver class <b>must</b> be extended in order to be used. The descriptions below are
 * based on the behavior defined in {@link ServiceObserverInterface ServiceObserverInterface}; any actions implied
 * within these descriptions are provided by subclasses.
 * 
 * @see AbstractServiceObservable
 * @see AbstractRemoteService
 * @see ServiceEvent
 * @see ServiceObserverInterface
 * @see ServiceRemoteObserverInterface
 * @see ServiceObservableInterface
 */
public abstract class ServiceRemoteObserver extends UnicastRemoteObject implements ServiceRemoteObserverInterface {

	/**
	 * Construct a new ServiceObserver object and export it to ensure that it is available for remote access.
	 * 
	 * @exception java.rmi.RemoteException
	 *                Thrown if this Service object could not be exported properly.
	 */
	public ServiceRemoteObserver() throws RemoteException {
		// Perform standard behavior first
		super(
			0,
			SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(
				serviceRemoteObserverClass == null
					? (serviceRemoteObserverClass =
							loadClass("com.ralnoro.services.mgmt.ServiceRemoteObserver"))
					: serviceRemoteObserverClass),
			SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(
					serviceRemoteObserverClass == null
						? (serviceRemoteObserverClass =
								loadClass("com.ralnoro.services.mgmt.ServiceRemoteObserver"))
						: serviceRemoteObserverClass)
		);
	}
	
	/**
	 * Filled in lazily by the constructor. The socket factories are looked up by this base class,
	 * so every subclass shares the same factories. Port 0 lets RMI export on any free port.
	 * Class.forName returns the same Class for the same loader, so two threads racing here only
	 * repeat the lookup.
	 */
	static Class serviceRemoteObserverClass;

	/**
	 * Process a <code>ServiceEvent</code> on the remote object.
	 * 
	 * @param evt
	 *           The service event that is being sent to this <code>ServiceRemoteObserver</code> object.
	 * @exception ServiceException
	 *                Thrown if a problem occurred while processing the <code>ServiceEvent</code>.
	 * @exception java.rmi.RemoteException
	 *                Thrown if a problem occurred while processing the event.
	 * @see ServiceEvent
	 */
	public abstract void handleServiceEvent(ServiceEvent evt) throws ServiceException, RemoteException;

	/**
	 * Turns the checked ClassNotFoundException into an Error so the call can sit inside the
	 * super(...) arguments, where no try block is allowed.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Only the message is kept; the ClassNotFoundException is not attached as the cause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
