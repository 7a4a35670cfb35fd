/*
 * RMI contract implemented by _rprxRemoteSubmitServer and called through _rprxRemoteSubmitClient,
 * with every method declaring RemoteException.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public abstract interface _rprxRemoteSubmit
  extends RMIBaseInterface
{
  /**
   * Called by the client's newRemoteObject; unlike the other methods it may also throw any
   * Exception.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;
  
  public abstract String getProgramText()
    throws RemoteException;
  
  public abstract void setProgramText(String text)
    throws RemoteException;
  
  public abstract void _setProgramText(String text)
    throws RemoteException;
  
  public abstract String getLastLogText()
    throws RemoteException;
  
  public abstract String getLastOutputText()
    throws RemoteException;
  
  public abstract String getLogText()
    throws RemoteException;
  
  public abstract String getOutputText()
    throws RemoteException;
}
