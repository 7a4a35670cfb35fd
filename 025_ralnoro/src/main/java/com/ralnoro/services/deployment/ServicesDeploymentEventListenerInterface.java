package com.ralnoro.services.deployment;

import java.rmi.RemoteException;

/**
 * Enables the client of the Services Deployment service to respond to the ServiceDeploymentEvent.
 *
 */
public interface ServicesDeploymentEventListenerInterface {
    /**
     * Handles the ServiceDeploymentEvent.
     *
     * @param servicesDeploymentEvent
     *            The event information that represents the state of the Services Deployment configuration service.
     * @throws RemoteException
     *             Indicates a communications-related or similar exception during a remote method call.
     */
    public void handleServicesDeploymentEvent(ServicesDeploymentEvent servicesDeploymentEvent) throws RemoteException;
}
