/*
 * RMI remote interface for MapName with the three MapNameInterface operations, each of which can
 * throw RemoteException. It adds _RemoteConstructor, which the client's newRemoteObject invokes on
 * the server object.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public abstract interface _rprxRemoteMapName
  extends RMIBaseInterface
{
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;
  
  public abstract String map(String paramString)
    throws RemoteException;
  
  public abstract void setSearch(HListInterface paramHListInterface)
    throws RemoteException;
  
  public abstract HListInterface getSearch()
    throws RemoteException;
}
