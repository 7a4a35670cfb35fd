package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * Administration side of a discovery service: the services it holds and the discovery
 * delegates it forwards lookups to. A service added here can be matched by any client of the
 * discovery service; delegates are asked in turn when no local service matches.
 */
public interface DiscoveryAdminInterface extends Remote {

	/**
	 * Adds a discovery delegate that lookups are forwarded to.
	 */
	void addDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException;

	/**
	 * Stops forwarding lookups to the delegate.
	 */
	void removeDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException;

	/**
	 * Adds the service so that it can be discovered.
	 */
	void addService(RemoteServiceInterface service) throws ServiceException, RemoteException;

	/**
	 * Removes the service; it is no longer matched by any lookup.
	 */
	void removeService(RemoteServiceInterface service) throws RemoteException;

	/**
	 * @return the services deployed in this Java virtual machine
	 */
	Iterator<RemoteServiceInterface> getLocalServices() throws RemoteException;

	/**
	 * @return the services held here that live in another Java virtual machine
	 */
	Iterator<RemoteServiceInterface> getRemoteServices() throws RemoteException;

	/**
	 * @return the discovery delegates and service finders this discovery service asks
	 */
	Iterator<FindServiceInterface> getDiscoverers() throws RemoteException;
}
