package com.ralnoro.services.session;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Receives, possibly through RMI, the state changes of a session context: an object removed
 * from the context or the context destroyed. An object stored in a session context that
 * implements this interface is told when it is removed or the context goes away.
 */
public interface RemoteSessionContextStateChangedListener extends EventListener, Remote
{
  /**
   * Called when the state of a session context changes.
   * @param event the change, carrying the context, the object's name and the object
   * @throws RemoteException for RMI implementation
   */
  public void contextStateChanged(SessionContextStateChangedEvent event)
    throws RemoteException;
}
