package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A remote listener that can be registered to receive events.
 */
@SASScope(value = "ALL")
@BinaryCompatibilityOnly
public interface ListenerInterface extends Remote {

    /**
     * Handles the given event message.
     */
    public void handleEvent(MessageInterface inMsg, ResponseHandlerInterface inHandler)
            throws RemoteException;
}
