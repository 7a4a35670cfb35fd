/*
 * Declares the MapName contract used by the IOM, J2, design-time and RMI client proxies: a search
 * list that can be set and read back, and a map call from one string to another.
 */
package com.ralnoro.sasserver.mapname;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public abstract interface MapNameInterface
  extends ComponentInterface
{
  public static final String contextClasspath = "SASHELP.PRDAUTH.MAPNAME.CLASS";
  
  public abstract void setSearch(HListInterface paramHListInterface);
  
  public abstract HListInterface getSearch();
  
  public abstract String map(String paramString);
}
