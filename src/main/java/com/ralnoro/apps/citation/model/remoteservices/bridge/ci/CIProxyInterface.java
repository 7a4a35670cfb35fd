package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.remoteservices.bridge.RemoteServiceException;

/**
 * A proxy of the customer-intelligence query transfer service for one user session.
 */
public interface CIProxyInterface {

    /** Connects and agrees on the protocol; calls to the service follow. */
    void interactionBegins() throws RemoteServiceException;

    /** Disconnects. */
    void interactionComplete() throws RemoteServiceException;

    /** @return how long (ms) a round trip to the service took */
    long ping() throws RemoteServiceException;
}
