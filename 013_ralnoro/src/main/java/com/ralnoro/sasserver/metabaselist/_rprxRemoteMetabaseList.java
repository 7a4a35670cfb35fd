/*
 * Declares the remote form of the metabase list: the same collection, tree node, icon and
 * tree-root operations that the class above provides. Each is declared to throw
 * java.rmi.RemoteException, so any caller must handle a failed remote call. By extending
 * RMIBaseInterface, it joins that base remote contract.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

/*
 "com.ralnoro.sasserver.metabaselist._rprxRemoteMetabaseList"
 stub/proxy 
 */
public
interface _rprxRemoteMetabaseList extends RMIBaseInterface {

/**
 * Only this method also declares java.lang.Exception, so a caller must catch or propagate any
 * checked exception, not just RemoteException.
 */
public
  void _RemoteConstructor()
  throws java.lang.Exception, java.rmi.RemoteException;
/**
 * Overloads Object.equals with a collection parameter; equals(Object) itself is not part of this
 * remote contract.
 */
public
  boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface Object1)
  throws java.rmi.RemoteException;
public
  HListInterface getDetails(java.lang.String hlistpath)
  throws java.rmi.RemoteException;
public
  String getDatabase(java.lang.String metabasepath)
  throws java.rmi.RemoteException;
public
  StaticStringListInterface getMetabaseNames()
  throws java.rmi.RemoteException;
public
  StaticStringListInterface getDatabaseNames(java.lang.String metabasePath)
  throws java.rmi.RemoteException;
public
  String getMetabase(java.lang.String metabasePath)
  throws java.rmi.RemoteException;
/**
 * Arrays travel by value over RMI, so the caller does not see any change the callee makes to
 * ApplicationLocations.
 */
public
  String [] getApplicationCatalogs(java.lang.String ApplicationLocations [])
  throws java.rmi.RemoteException;
public
  String [] getApplicationCatalogs(java.lang.String applicationPath)
  throws java.rmi.RemoteException;
public
  HListInterface getApplications(java.lang.String metabasePath,
  java.lang.String Roles [])
  throws java.rmi.RemoteException;
public
  String [] getApplicationDescriptions(java.lang.String metabasePath,
  java.lang.String ApplicationNames [])
  throws java.rmi.RemoteException;
public
  String getApplicationDescription(java.lang.String applicationPath)
  throws java.rmi.RemoteException;
public
  String [] getApplicationLocations(java.lang.String metabasePath,
  java.lang.String ApplicationNames [])
  throws java.rmi.RemoteException;
public
  String [] getApplicationNames(java.lang.String metabasePath,
  java.lang.String ApplicationLocations [])
  throws java.rmi.RemoteException;
public
  String getApplicationLocation(java.lang.String applicationPath)
  throws java.rmi.RemoteException;
/**
 * The underscore-prefixed methods mirror getDetails, getApplicationCatalogs and getApplications
 * with the same parameter types, plus _getMembers, which takes none.
 */
public
  HListInterface _getDetails(java.lang.String hlistpath)
  throws java.rmi.RemoteException;
public
  String [] _getApplicationCatalogs(java.lang.String ApplicationLocations [])
  throws java.rmi.RemoteException;
public
  HListInterface _getApplications(java.lang.String metabasename,
  java.lang.String Roles [])
  throws java.rmi.RemoteException;
public
  HListInterface _getMembers()
  throws java.rmi.RemoteException;
public
  int getIndex(java.lang.Object Object1, int n)
  throws java.rmi.RemoteException;
/**
 * Ranged overload of getItems(); both return java.util.Enumeration, and that result must be
 * serializable or remote to cross the remote boundary.
 */
public
  Enumeration getItems(int start, int stop)
  throws java.rmi.RemoteException;
public
  int getLastIndex(java.lang.Object Object1, int n)
  throws java.rmi.RemoteException;
public
  boolean contains(java.lang.Object Object1)
  throws java.rmi.RemoteException;
public
  void apply(com.ralnoro.util.ApplyInterface Object1)
  throws java.rmi.RemoteException;
/**
 * Listener registration goes through the same remote channel, so adding or removing a listener can
 * itself fail with RemoteException.
 */
public
  void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener Object1)
  throws java.rmi.RemoteException;
public
  void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener Object1)
  throws java.rmi.RemoteException;
public
  int count()
  throws java.rmi.RemoteException;
public
  Enumeration getItems()
  throws java.rmi.RemoteException;
public
  Object get(int n)
  throws java.rmi.RemoteException;
public
  void contentsChanged(com.ralnoro.collection.ContentsChangedEvent Object1)
  throws java.rmi.RemoteException;
public
  String getNodeExpandedText()
  throws java.rmi.RemoteException;
public
  int countNodeChildren(int capacity)
  throws java.rmi.RemoteException;
public
  String getNodeText()
  throws java.rmi.RemoteException;
public
  int getNodeChildCount()
  throws java.rmi.RemoteException;
public
  String getNodeType()
  throws java.rmi.RemoteException;
public
  boolean isLeafNode()
  throws java.rmi.RemoteException;
public
  SimpleNodeInterface getNodeChild(int n)
  throws java.rmi.RemoteException;
/**
 * Returns an array of SimpleNodeInterface, so each element, not only the array, has to cross the
 * remote boundary.
 */
public
  SimpleNodeInterface [] getNodeChildren(int start, int stop)
  throws java.rmi.RemoteException;
public
  IconInterface getDefaultIcon()
  throws java.rmi.RemoteException;
public
  IconInterface getExpandedIcon()
  throws java.rmi.RemoteException;
public
  IconInterface getSelectedIcon()
  throws java.rmi.RemoteException;
public
  IconInterface getExpandedSelectedIcon()
  throws java.rmi.RemoteException;
/**
 * Last of the tree operations; unlike the node child getters, it returns a NodeInterface rather
 * than a SimpleNodeInterface.
 */
public
  NodeInterface getRoot()
  throws java.rmi.RemoteException;
}
