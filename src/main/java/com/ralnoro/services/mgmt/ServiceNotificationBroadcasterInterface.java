package com.ralnoro.services.mgmt;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Broadcasts the <code>ServiceEvents</code> of a service to its registered observers. Remote
 * services implement it, so the methods may be called remotely.
 */
public interface ServiceNotificationBroadcasterInterface extends Remote
{
    /**
     * Registers the observer to receive events; a null observer is ignored.
     */
    void addServiceObserver(ServiceRemoteObserverInterface observer) throws RemoteException;

    /**
     * Stops sending events to the observer.
     */
    void removeServiceObserver(ServiceRemoteObserverInterface observer) throws RemoteException;

    /**
     * Stops sending events to every observer.
     */
    void removeAllServiceObservers() throws RemoteException;

    /**
     * Sends the event to every registered observer; an observer that fails is dropped.
     */
    void notifyServiceObservers(ServiceEvent event) throws RemoteException;
}
