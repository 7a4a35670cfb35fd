package com.ralnoro.solutions.events;

import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Base of the solutions' event broker listeners: exported for remote calls when made, it hands each
 * event to {@link #processEvent}; a failure there is logged so that the broker's delivery goes on.
 */
public abstract class BaseEventListener extends UnicastRemoteObject implements ListenerInterface {
    private static final long serialVersionUID = 1L;

    /**
     * UnicastRemoteObject exports the listener on construction, so subclass constructors also
     * declare RemoteException.
     */
    protected BaseEventListener() throws RemoteException {
        super();
    }

    public void handleEvent(MessageInterface message, ResponseHandlerInterface responseHandler) throws RemoteException {
        try {
            processEvent(message, responseHandler);
        } catch (RuntimeException e) {
            SASServicesFactory.logException(e);
        }
    }

    /** Handles one event delivered by the broker. */
    public abstract void processEvent(MessageInterface message, ResponseHandlerInterface responseHandler);
}
