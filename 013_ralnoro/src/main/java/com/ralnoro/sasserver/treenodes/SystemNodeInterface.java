package com.ralnoro.sasserver.treenodes;

import com.ralnoro.sasserver.tree.ServerNodeInterface;

/**
 * Server node interface for the system node, with a type filter.
 */
public interface SystemNodeInterface extends ServerNodeInterface, RemoteSystemNodeInterface
{
  /**
   * This value matches the catalog name set by the design-time proxy constructor.
   */
  static String contextClasspath = "SASHELP.RSASMOD.SYSTEMNODE.CLASS";
  String getTypeFilter();
  void setTypeFilter(String typeFilter1);
}
