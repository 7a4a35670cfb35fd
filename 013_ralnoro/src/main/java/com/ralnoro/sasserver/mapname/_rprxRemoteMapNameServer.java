/*
 * Server side of the RMI path. main starts the server through _RMIBaseServer_main with the name
 * MapName and this package. Each remote call is forwarded to a MapNameInterface delegate taken
 * from _RMIBaseServer_getDelegate. _RemoteObject_getInstance and _RemoteObject_newInstance set
 * mObject and mTracing, and stop clears both. Unlike the clients, nothing is caught here, so a
 * delegate failure or a ServerBusyTimeoutException propagates back to the remote caller.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class _rprxRemoteMapNameServer
  extends RMIBaseServer
  implements _rprxRemoteMapName
{
  private MapNameInterface mObject;
  /**
   * Copied from _RemoteObject_getDebug each time an instance is obtained.
   */
  private boolean mTracing;
  
  public void stop()
  {
    this.mObject = null;
    this.mTracing = false;
    super.stop();
  }
  
  public _rprxRemoteMapNameServer()
    throws RemoteException, Exception
  {
    _RMIBaseServer_setReuseSingleDelegate(false);
  }
  
  public static void main(String[] args)
  {
    _RMIBaseServer_main("MapName", "com.ralnoro.sasserver.mapname", args);
  }
  
  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_newInstance();
    // The delegate must implement MapNameInterface, or this cast throws ClassCastException.
    this.mObject = ((MapNameInterface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  public void _RemoteObject_getInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((MapNameInterface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Empty on the server; the client's newRemoteObject calls it remotely.
   */
  public void _RemoteConstructor()
    throws RemoteException
  {}
  
  public String map(String partialLocalName)
    throws ServerBusyTimeoutException
  {
    String returnValue = null;
    Object q = null;
    try
    {
      q = _RemoteObject_enter("map");
      returnValue = this.mObject.map(partialLocalName);
    }
    finally
    {
      // Runs in finally, so every enter is paired with an exit even when the delegate throws.
      _RemoteObject_exit("map", q);
    }
    return returnValue;
  }
  
  public void setSearch(HListInterface hSearch)
    throws ServerBusyTimeoutException
  {
    Object q = null;
    try
    {
      q = _RemoteObject_enter("setSearch");
      this.mObject.setSearch(hSearch);
    }
    finally
    {
      _RemoteObject_exit("setSearch", q);
    }
  }
  
  public HListInterface getSearch()
    throws ServerBusyTimeoutException
  {
    HListInterface returnValue = null;
    Object q = null;
    try
    {
      q = _RemoteObject_enter("getSearch");
      returnValue = this.mObject.getSearch();
    }
    finally
    {
      _RemoteObject_exit("getSearch", q);
    }
    return returnValue;
  }
}
