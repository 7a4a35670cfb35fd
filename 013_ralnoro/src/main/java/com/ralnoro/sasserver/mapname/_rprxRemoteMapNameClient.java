/*
 * Client side of the RMI path. It forwards map, setSearch and getSearch to a _rprxRemoteMapName
 * stub that _RemoteObject_getInstance or _RemoteObject_newInstance fetches, and stop drops that
 * stub. Calls are bracketed by _RemoteObject_enter and _RemoteObject_exit. An IOException, which
 * includes RemoteException, goes to _RemoteObject_broadcast unwrapped, unlike the IOM proxy.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteMapNameClient
  extends RMIBaseClient
  implements MapNameInterface, ComponentInterface, DelegationModelInterface
{
  private _rprxRemoteMapName mObject;
  
  public void stop()
  {
    this.mObject = null;
    super.stop();
  }
  
  public void _setRemoteHandle(Object oh) {}
  
  public _rprxRemoteMapNameClient()
  {
    _RemoteObject_setName("MapName");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.mapname.MapName");
  }
  
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((_rprxRemoteMapName)_RemoteObject_getObject());
  }
  
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((_rprxRemoteMapName)_RemoteObject_getObject());
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public Class _getDelegateClass()
  {
    return null;
  }
  
  /**
   * Empty locally; the real construction step happens remotely through newRemoteObject.
   */
  public void _RemoteConstructor()
    throws Exception, RemoteException
  {}
  
  public void newRemoteObject()
    throws Exception
  {
    // Needs mObject to be set by an earlier getInstance or newInstance call; otherwise this line
    // throws NullPointerException.
    this.mObject._RemoteConstructor();
  }
  
  public String map(String partialLocalName)
  {
    String returnValue = null;
    Object q = null;
    try
    {
      q = _RemoteObject_enter("map");
      returnValue = this.mObject.map(partialLocalName);
    }
    catch (IOException e)
    {
      // If broadcast returns, the caller receives the initial null instead of an exception.
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("map", q);
    }
    return returnValue;
  }
  
  public void setSearch(HListInterface hSearch)
  {
    Object q = null;
    try
    {
      q = _RemoteObject_enter("setSearch");
      this.mObject.setSearch(hSearch);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setSearch", q);
    }
  }
  
  public HListInterface getSearch()
  {
    HListInterface returnValue = null;
    Object q = null;
    try
    {
      q = _RemoteObject_enter("getSearch");
      // The list arrives from the stub as an HListInterface, with no byte conversion as in the IOM
      // proxy.
      returnValue = this.mObject.getSearch();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getSearch", q);
    }
    return returnValue;
  }
}
