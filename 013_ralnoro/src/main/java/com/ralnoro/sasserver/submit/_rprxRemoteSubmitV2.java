/*
 * Declares the operations that the client wrapper calls through its mObject field and that the
 * server wrapper implements: clearing, getting and setting program text, and reading log and
 * output text. Each method declares RemoteException, and _RemoteConstructor also declares
 * Exception.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public abstract interface _rprxRemoteSubmitV2 extends RMIBaseInterface
{
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;
  
  public abstract void clearLog()
    throws RemoteException;
  
  public abstract void clearList()
    throws RemoteException;
  
  public abstract void clearSubmit()
    throws RemoteException;
  
  public abstract String getProgramText()
    throws RemoteException;
  
  /**
   * The interface declares both setProgramText and _setProgramText with the same signature, as two
   * separate operations.
   */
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
