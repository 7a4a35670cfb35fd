package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An interface for event listeners to register with an
 * EventBrokerService.<br/>
 */
@SASScope(value = "ALL")
@BinaryCompatibilityOnly
public interface ListenerRegisterInterface extends Remote {

    // Event types for broadcast and request-response events.

    /** Represents an event with no response */
    static final int EVENT_TYPE_BROADCAST = 0;

    /** Represents an event with a response */
    static final int EVENT_TYPE_REQUEST_RESPONSE = 1;

    /**
     * Adds an event listener to event dispatching.
     */
    public void addEventListener(java.lang.String filter, int eventType, ListenerInterface handler)
            throws RemoteException, InvalidEventTypeException;

    /**
     * Removes an event listener from event dispatching.
     */
    public boolean removeEventListener(java.lang.String filter, int eventType, ListenerInterface handler)
            throws RemoteException;
}
