/*
 * Declares the remote contract for the Format component. The server class implements it, and the
 * client holds a reference typed to it. Every operation may throw RemoteException.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public abstract interface _rprxRemoteFormat extends RMIBaseInterface
{
  /**
   * The client's newRemoteObject invokes this on the bound remote object. It is the only member
   * that also declares plain Exception.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;
  public abstract String getFormat() throws RemoteException;

  public abstract int setFormat(String format)
    throws RemoteException;
  public abstract int setInformat(String informat) 
    throws RemoteException;
  public abstract String getInformat()
    throws RemoteException;
  /**
   * Value lists cross the connection as HListInterface in both directions.
   */
  public abstract HListInterface formatValues(HListInterface values)
    throws RemoteException;
  public abstract HListInterface informatValues(HListInterface values)
    throws RemoteException;
  public abstract HListInterface applyInformatList(HListInterface values, HListInterface informats)
    throws RemoteException;
  public abstract HListInterface applyFormatList(HListInterface values, HListInterface formats)
    throws RemoteException;
}
