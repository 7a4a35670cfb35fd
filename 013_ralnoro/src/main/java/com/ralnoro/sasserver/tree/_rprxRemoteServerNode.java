/*
 * Declares the remote operations of a server-side tree node for Java RMI, so every method throws
 * RemoteException and a client proxy can reach it across the network. Two groups sit side by side.
 * The underscore-prefixed calls read and write the node's text, type and four icons as plain
 * strings and ints, and work with HListInterface child lists. The unprefixed calls return model
 * objects such as NodeInterface, SimpleNodeInterface and IconInterface.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;

public interface _rprxRemoteServerNode extends RMIBaseInterface {
	
	/**
	 * Unlike the other members it also declares plain Exception, so a caller must handle checked
	 * failures of any kind, not only remote ones.
	 */
	void _RemoteConstructor() throws Exception, RemoteException;
	void _initialize(HListInterface hlist)
			throws RemoteException;
	void _initialize(HListInterface hlist, int offset,
			int count) throws RemoteException;
	/**
	 * Children come back as an HListInterface window given by a start offset and a count, the same
	 * pair the three-argument _initialize takes.
	 */
	HListInterface _getNodeChildren(int offset, int count) throws RemoteException;
	String _getNodeExpandedText() throws RemoteException;
	void _setNodeExpandedText(String expandedText) throws RemoteException;
	String _getNodeText() throws RemoteException;
	void _setNodeText(String nodeText) throws RemoteException;
	String _getNodeType() throws RemoteException;
	void _setNodeType(String nodeType) throws RemoteException;
	/**
	 * In this group icons travel as int values; the getters at the end of the interface return
	 * IconInterface objects for the same four icon roles.
	 */
	int _getDefaultIcon() throws RemoteException;
	void _setDefaultIcon(int defaultIcon) throws RemoteException;
	int _getExpandedIcon() throws RemoteException;
	void _setExpandedIcon(int expandedIcon) throws RemoteException;
	int _getSelectedIcon() throws RemoteException;
	void _setSelectedIcon(int selectedIcon) throws RemoteException;
	int _getExpandedSelectedIcon() throws RemoteException;
	void _setExpandedSelectedIcon(int expandedSelectedIcon) throws RemoteException;
	boolean _isLeafNode() throws RemoteException;
	int _countNodeChildren(int absoluteMaximum) throws RemoteException;
	int _getNodeChildCount() throws RemoteException;
	void _removeNodeChild(int index) throws RemoteException;
	HListInterface _getMembers() throws RemoteException;
	
	/**
	 * Arguments of remote methods are marshalled by RMI, so a listener passed here must be
	 * serializable or an exported remote object.
	 */
	void addContentsChangedListener(ContentsChangedListener l) throws RemoteException;
	void removeContentsChangedListener(ContentsChangedListener l) throws RemoteException;
	NodeInterface getRoot() throws RemoteException;
	String getNodeExpandedText() throws RemoteException;
	String getNodeText() throws RemoteException;
	String getNodeType() throws RemoteException;
	int countNodeChildren(int absoluteMaximum) throws RemoteException;
	int getNodeChildCount() throws RemoteException;
	boolean isLeafNode() throws RemoteException;
	SimpleNodeInterface getNodeChild(int index) throws RemoteException;
	SimpleNodeInterface[] getNodeChildren(int startIndex, int number)
			throws RemoteException;

	IconInterface getDefaultIcon() throws RemoteException;
	IconInterface getExpandedIcon() throws RemoteException;
	IconInterface getSelectedIcon() throws RemoteException;
	IconInterface getExpandedSelectedIcon() throws RemoteException;
	
}
