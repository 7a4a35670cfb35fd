package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.sasserver.tree.ServerNodeDelegate;
import com.ralnoro.util.Util;

/**
 * Represents the root node of the tree data.
 * This class is for <b>internal use</b> only.
 */
public class SystemNodeDelegate extends ServerNodeDelegate
{
  protected transient String typeFilter;
  /**
   * This is cached by _setRemoteHandle, so setTypeFilter must not run before a remote handle has
   * been set.
   */
  private SystemNodeInterface m_remoteObject;
  public void _setRemoteHandle(Object newRemoteNode)
  {
    super._setRemoteHandle(newRemoteNode);
    // The cast requires the remote node to implement SystemNodeInterface; any other handle throws
    // ClassCastException here.
    m_remoteObject = ((SystemNodeInterface)remoteNode());
  }

  public String getTypeFilter() { return typeFilter; }
  public void setTypeFilter(String newTypeFilter)
  {
    String oldtypeFilter = typeFilter;
    // An unchanged value, including null to null, returns early, so no remote call is made and no
    // events fire.
    if (Util.equal(oldtypeFilter, newTypeFilter))
      return;
    // The remote side is updated before the local field and the events, so a failing remote call
    // leaves the local value unchanged and fires nothing.
    m_remoteObject._setTypeFilter(newTypeFilter);
    typeFilter = newTypeFilter;
    fireContentsChanged(new ContentsChangedEvent(remoteNode()));
    // The property is reported as "filterType", not "typeFilter", so listeners must use that name.
    firePropertyChange("filterType", oldtypeFilter, newTypeFilter);
  }
  /**
   * Returns this RemoteNodeInterface's root.
   * The root of a node would be the SystemNode.
   * Returns null at design time or for a leaf node.
   */
  public NodeInterface getRoot() {
		if(isDesignTime()||isLeafNode()) {
			return null;
		} else {
      // These properties describe the root node and are passed to the remote node so it can
      // initialize itself as the system root.
      HList prop = new HList();
      prop.setItem("TEXT","The SAS System");
      prop.setItem("CLASS","sashelp.rsasmod.systemNode.class");
      prop.setItem("EXPANDEDTEXT","Sas - Version 8");
      prop.setItem("TYPE","System");
      prop.setItem("LEAF",0.0);
      prop.setItem("ICON",1009.0);
      prop.setItem("EXPANDEDICON",1009.0);
      prop.setItem("SELECTEDICON",1009.0);
      prop.setItem("EXPANDEDSELECTEDICON",1009.0);
      // The current local type filter is passed along, so the root reflects the active filter.
      prop.setItem("TYPEFILTER",getTypeFilter());
      parseParams(prop);
      // Initialization runs on every call, so each getRoot re-initializes the same remote node and
      // returns it.
      remoteNode()._initialize(prop, 0, 0);
      return remoteNode();
		}
  }
}
