/*
 * Holds MapName state locally without calling a server. setSearch and getSearch store and read the
 * list under one fixed key through _setValue and _getValue. map always returns null, and clone
 * always throws CloneNotSupportedException.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeMapName
  extends RemoteDesignTimeBaseClient
  implements MapNameInterface, ComponentInterface
{
  static final long serialVersionUID = 4392522388994828023L;
  /**
   * Class names of the J2 and RSCL proxies, kept as plain strings.
   */
  String m_proxy1 = "com.ralnoro.sasserver.mapname._rprxJ2MapName";
  String m_proxy2 = "com.ralnoro.sasserver.mapname._rprxRSCLMapName";
  
  public _rprxRemoteDesignTimeMapName()
  {
    _RemoteObject_setCatalog("SASHELP.PRDAUTH.MAPNAME.CLASS");
    _RemoteObject_setName("MapName");
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    throw new CloneNotSupportedException();
  }
  
  public String map(String partialLocalName)
  {
    return null;
  }
  
  public void setSearch(HListInterface hSearch)
  {
    _setValue("Search.com.sas.collection.hlist.HListInterface", hSearch);
  }
  
  public HListInterface getSearch()
  {
    // Returns whatever setSearch stored, so both key strings must match character for character;
    // with nothing stored, the result depends on _getValue.
    return (HListInterface)_getValue("Search.com.sas.collection.hlist.HListInterface");
  }
}
