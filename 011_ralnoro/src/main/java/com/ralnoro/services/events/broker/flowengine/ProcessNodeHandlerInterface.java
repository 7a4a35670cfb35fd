package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.broker.MessageInterface;

import java.rmi.RemoteException;

/**
 * Remote Interface which defines the contract between Broker and Process Node Handler.
 */
@SASScope ("ALL")
@BinaryCompatibilityOnly
public interface ProcessNodeHandlerInterface extends ResponseHandlerInterface
{
    // Sends the message on the named output; an unknown output name raises InvalidOutputException.
    public void   propagate     (String outputName, MessageInterface msgItf) throws InvalidOutputException, RemoteException;
    // Returned as Object, so callers must cast it to use it.
    public Object getOwningBroker()                                     throws RemoteException;

} // end ProcessNodeHandlerInterface
