/*
 * Remote contract for receiving a handler's response; every method may fail with
 * `RemoteException`. Callers can ask whether a response is wanted, supply one as text, a DOM
 * fragment or any object, and send log text.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.w3c.dom.DocumentFragment;

/**
 * Remote Interface which defines the contract for handling responses.
 */
@SASScope ("ALL")
@BinaryCompatibilityOnly
public interface ResponseHandlerInterface extends Remote
{
    public boolean isResponseRequired() throws RemoteException;

    public void   setResponse          (String response               ) throws RemoteException;
    public void   setResponse          (DocumentFragment docFragment  ) throws RemoteException;
    // The overload is chosen at compile time, so an argument whose declared type is `Object` comes
    // here even when it holds a `String`.
    public void   setResponse          (Object response               ) throws RemoteException;
    public void   log                  (String logMessage             ) throws RemoteException;
} // end ResponseHandlerInterface
