/*
 * Implements MapNameInterface by forwarding each call to a delegate of the corba MapNameInterface
 * type obtained from the base client. The constructor sets catalog, name and local name.
 * _RemoteObject_getInstance or _RemoteObject_newInstance must run before any call, because they
 * fill mObject, and stop clears it again. Each call is bracketed by _RemoteObject_enter and
 * _RemoteObject_exit. An IOException is handed to _RemoteObject_broadcast rather than thrown, so
 * if broadcast returns, map and getSearch give back their initial null.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

import java.io.IOException;

public class _rprxIOMMapName
  extends IOMBaseClient
  implements MapNameInterface, DelegationModelInterface
{
  protected com.ralnoro.sasserver.mapname.corba.mapname.MapNameInterface mObject;
  
  public void stop()
  {
    this.mObject = null;
    super.stop();
  }
  
  static Class delegateInterfaceClass = null;
  
  /**
   * Loads the delegate class on first use and caches it in the static field, so later calls skip
   * the Class.forName lookup.
   */
  public Class _getDelegateInterfaceClass()
  {
    if (delegateInterfaceClass == null) {
      delegateInterfaceClass = classForName("com.ralnoro.sasserver.mapname.corba.mapname.MapNameInterface");
    }
    return delegateInterfaceClass;
  }
  
  public void _setRemoteHandle(Object oh) {}
  
  public _rprxIOMMapName()
  {
    _RemoteObject_setCatalog("SASHELP.PRDAUTH.MAPNAME.CLASS");
    _RemoteObject_setName("MapName");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.mapname.MapName");
  }
  
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    // The base call must come first because _RemoteObject_getObject returns the object it just
    // prepared; the cast fails with ClassCastException if that object is not the corba
    // MapNameInterface.
    this.mObject = ((com.ralnoro.sasserver.mapname.corba.mapname.MapNameInterface)_RemoteObject_getObject());
  }
  
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((com.ralnoro.sasserver.mapname.corba.mapname.MapNameInterface)_RemoteObject_getObject());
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
      returnValue = this.mObject.map(partialLocalName);
    }
    catch (IOException e)
    {
      // The new exception carries only the text of e and not e as its cause.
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
      // The delegate takes the search list as a byte array, so the list is flattened here;
      // getSearch reverses this with ByteArrayToHList.
      byte[] hSearch_byteArray = HListToByteArray(hSearch);
      this.mObject.setSearch(hSearch_byteArray);
    }
    catch (IOException e)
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
      byte[] returnByteArray = this.mObject.getSearch();
      HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
      returnValue = hlistRetValue;
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getSearch", q);
    }
    return returnValue;
  }
  
  static Class classForName(String cln)
  {
    try
    {
      return Class.forName(cln);
    }
    catch (ClassNotFoundException cnf)
    {
      // Turns the checked ClassNotFoundException into an unchecked error with the original kept as
      // its cause, so _getDelegateInterfaceClass needs no throws clause.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(cnf));
    }
  }
}
