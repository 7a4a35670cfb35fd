/*
 * Remote (RMI) contract for a system node: every method declares RemoteException. It pairs
 * underscore-prefixed operations, which exchange strings, ints and HListInterface lists, with
 * bean-style getters that return NodeInterface, SimpleNodeInterface and IconInterface objects. It
 * repeats the node methods of _rprxRemoteDesignTimeSystemNode and adds _RemoteConstructor.
 */
package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;

public interface _rprxRemoteSystemNode extends RMIBaseInterface
{
  /**
   * Also declares Exception, so callers must handle any checked exception, not just remote
   * failures.
   */
  void _RemoteConstructor() throws Exception, RemoteException;
  /**
   * This bean-style type-filter property is separate from the _getTypeFilter/_setTypeFilter pair
   * at the end of the interface.
   */
  String getTypeFilter() throws RemoteException;
  void setTypeFilter(String typeFilter1) throws RemoteException;
  
  void _initialize(HListInterface obj1) throws RemoteException;
  /**
   * SystemNodeDelegate.getRoot calls a node's _initialize of this shape with both ints 0. It
   * passes an HList keyed TEXT, CLASS, EXPANDEDTEXT, TYPE, LEAF, four icon keys and TYPEFILTER.
   */
  void _initialize(HListInterface obj1, int int2, int int3) throws RemoteException;
  HListInterface _getNodeChildren(int int1, int int2) throws RemoteException;
  String _getNodeExpandedText() throws RemoteException;
  void _setNodeExpandedText(String string1) throws RemoteException;
  String _getNodeText() throws RemoteException;
  void _setNodeText(String string1) throws RemoteException;
  String _getNodeType() throws RemoteException;
  void _setNodeType(String string1) throws RemoteException;
  /**
   * Icons cross this interface as int values in the underscore methods but as IconInterface
   * objects in the getters below.
   */
  int _getDefaultIcon() throws RemoteException;
  void _setDefaultIcon(int int1) throws RemoteException;
  int _getExpandedIcon() throws RemoteException;
  void _setExpandedIcon(int int1) throws RemoteException;
  int _getSelectedIcon() throws RemoteException;
  void _setSelectedIcon(int int1) throws RemoteException;
  int _getExpandedSelectedIcon() throws RemoteException;
  void _setExpandedSelectedIcon(int int1) throws RemoteException;
  boolean _isLeafNode() throws RemoteException;
  int _countNodeChildren(int int1) throws RemoteException;
  int _getNodeChildCount() throws RemoteException;
  void _removeNodeChild(int int1) throws RemoteException;
  HListInterface _getMembers() throws RemoteException;
  
	void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException;
	void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException;
	NodeInterface getRoot() throws RemoteException;
	String getNodeExpandedText() throws RemoteException;
	String getNodeText() throws RemoteException;
	String getNodeType() throws RemoteException;
	/**
	 * Takes an int argument and is declared apart from getNodeChildCount, which takes none.
	 */
	int countNodeChildren(int i) throws RemoteException;
	int getNodeChildCount() throws RemoteException;
	boolean isLeafNode() throws RemoteException;
	SimpleNodeInterface getNodeChild(int i) throws RemoteException;
	/**
	 * Returns the children for a range given by two ints; getNodeChild returns one child by index.
	 */
	SimpleNodeInterface[] getNodeChildren(int i, int j) throws RemoteException;
	IconInterface getDefaultIcon() throws RemoteException;
	IconInterface getExpandedIcon() throws RemoteException;
	IconInterface getSelectedIcon() throws RemoteException;
	IconInterface getExpandedSelectedIcon() throws RemoteException;
	
  String _getTypeFilter() throws RemoteException;
  void _setTypeFilter(String string1) throws RemoteException;
}
