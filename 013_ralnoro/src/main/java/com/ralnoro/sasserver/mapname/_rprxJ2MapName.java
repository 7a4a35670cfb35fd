/*
 * Implements MapNameInterface over a generic request utility instead of a typed stub. Each call
 * clears the argument list, adds arguments in order, invokes the remote method by name and reads
 * any result back from the same utility. _RemoteObject_getInstance or _RemoteObject_newInstance
 * must run first. They set remoteObject and also pmode, which becomes 11 when
 * _RemoteObject_updateParms() returns true and 10 otherwise. A ServerBusyTimeoutException is
 * broadcast unchanged and a RemoteSasException is broadcast wrapped in an IOException. If
 * broadcast returns, map and getSearch give back null.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2MapName
  extends J2BaseClient
  implements MapNameInterface, DelegationModelInterface
{
  protected AfRequestInterface remoteObject;
  protected String name;
  protected String methodName;
  /**
   * Mode passed with every input argument; it is fixed at instance time and reset to 0 by stop.
   */
  protected int pmode;
  
  public void stop()
  {
    this.remoteObject = null;
    this.name = null;
    this.methodName = null;
    this.pmode = 0;
    super.stop();
  }
  
  public void _setRemoteHandle(Object oh) {}
  
  public _rprxJ2MapName()
  {
    _RemoteObject_setCatalog("SASHELP.PRDAUTH.MAPNAME.CLASS");
    _RemoteObject_setName("MapName");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.mapname.MapName");
  }
  
  public void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }
  
  public void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public Class _getDelegateClass()
  {
    return null;
  }
  
  public String map(String partialLocalName)
  {
    String returnValue = null;
    Object q = null;
    try
    {
      q = _RemoteObject_enter("map");
      // The utility is reused across calls, so arguments left over from the previous request would
      // otherwise be sent along.
      this.remoteObject.clearArguments();
      // A null string slot with mode 12 is added ahead of the input; after the invoke,
      // getStringArgument reads the result back.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addStringArgument(partialLocalName, this.pmode);
      this.remoteObject.invokeRemoteMethod("map");
      returnValue = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      // The list object itself goes to the utility, unlike the IOM proxy, which converts the list
      // to bytes first.
      this.remoteObject.addListArgument(hSearch, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSearch");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      // The only argument is a null list slot with mode 12; getListArgument reads the returned
      // list after the invoke.
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSearch");
      returnValue = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getSearch", q);
    }
    return returnValue;
  }
}
