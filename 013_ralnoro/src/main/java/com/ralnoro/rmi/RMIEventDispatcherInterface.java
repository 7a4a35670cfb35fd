/*
 * Declares the one remote method through which events are pushed to a listener.
 */
package com.ralnoro.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventObject;

public interface RMIEventDispatcherInterface extends Remote {
  public void fireEvent(EventObject eo) throws RemoteException;
}
