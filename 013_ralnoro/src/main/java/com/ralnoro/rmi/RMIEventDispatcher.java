/*
 * Remote object, exported on construction through UnicastRemoteObject, that forwards each incoming
 * event to a local RMIClientEventDispatcher.
 */
package com.ralnoro.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.EventObject;

public class RMIEventDispatcher
  extends UnicastRemoteObject
  implements RMIEventDispatcherInterface {
  RMIClientEventDispatcher m_dispatcher = null;
  public RMIEventDispatcher() throws RemoteException {
    super();
  }
  public void fireEvent(EventObject eo) throws RemoteException {
    // Events arriving before setDispatcher is called, or after it is set to null, are dropped.
    if (m_dispatcher != null) m_dispatcher.fireEvent(eo);
  }
  public void setDispatcher(RMIClientEventDispatcher e) {
    m_dispatcher = e;
  }
}
