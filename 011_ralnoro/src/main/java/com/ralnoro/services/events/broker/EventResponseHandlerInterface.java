package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Receives the response to an event sent for asynchronous processing.
 */
@SASScope(value = "ALL")
@BinaryCompatibilityOnly
public interface EventResponseHandlerInterface extends Remote {

    /**
     * Receives the processing response for a given message in XML form.
     */
    void handleResponse(String eventXML) throws RemoteException;
}
