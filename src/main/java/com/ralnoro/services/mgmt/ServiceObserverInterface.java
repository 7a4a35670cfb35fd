package com.ralnoro.services.mgmt;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Receives the <code>ServiceEvents</code> of the services it observes (for example a service
 * being destroyed).
 *
 * @see ServiceNotificationBroadcasterInterface
 */
public interface ServiceObserverInterface
{
    /**
     * Handles an event of an observed service.
     *
     * @param evt the event
     */
    void handleServiceEvent(ServiceEvent evt) throws ServiceException, RemoteException;
}
