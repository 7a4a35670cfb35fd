/*
 * Implements the server node, tree and node icon interfaces on RemoteDesignTimeBaseClient. Text,
 * type, root and icons are cast from the inherited _getValue, the child count comes from
 * _getIntValue, and the leaf flag comes from _getBooleanValue. Each key is the property name, a
 * dot and the type name. No method without the underscore prefix writes a value.
 * countNodeChildren, getNodeChild, getNodeChildren and every underscore-prefixed method return
 * null, 0 or false, or do nothing.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;

public class _rprxRemoteDesignTimeServerNode extends RemoteDesignTimeBaseClient implements ServerNodeInterface, ComponentInterface, RemoteServerNodeInterface, RemoteSASListInterface, ContentsChangedSource, TreeInterface, NodeInterface, NodeIconInterface
{
	/**
	 * Matches the other three classes here; changing it breaks deserialization of instances
	 * written under the current value.
	 */
	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * Per-instance class-name strings, assigned after super() and before the constructor body.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.tree._rprxJ2ServerNode";
	String m_proxy2 = "com.ralnoro.sasserver.tree._rprxRSCLServerNode";

	public _rprxRemoteDesignTimeServerNode() {
		super();
		// Set right after the superclass constructor, before any getter can run.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.SASNODE");		
		_RemoteObject_setName("ServerNode");		
	}

	public int	_RemoteObject_version() {
		return 12;
	}	


	// Prevent cloning
	public  Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

 	/**
 	 * Both _initialize overloads ignore the result set, column index and SQL type, so no state
 	 * changes.
 	 */
 	public void _initialize(com.ralnoro.collection.hlist.HListInterface resultSet)
 	{
 	}
 	public void _initialize(com.ralnoro.collection.hlist.HListInterface resultSet, int colIndex, int SQLType)
 	{
 	}
 	/**
 	 * Returns null for any range, including negative or out-of-range indexes. The
 	 * underscore-prefixed getters through _getNodeChildCount likewise return null, 0 or false.
 	 */
 	public com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int startIndex, int childCount)
 	{
 		return null;
 	}
 	public java.lang.String _getNodeExpandedText()
 	{
 		return null;
 	}
 	public void _setNodeExpandedText(java.lang.String nodeExpandedText)
 	{
 	}
 	public java.lang.String _getNodeText()
 	{
 		return null;
 	}
 	public void _setNodeText(java.lang.String nodeText)
 	{
 	}
 	public java.lang.String _getNodeType()
 	{
 		return null;
 	}
 	public void _setNodeType(java.lang.String nodeType)
 	{
 	}
 	public int _getDefaultIcon()
 	{
 		return 0;
 	}
 	public void _setDefaultIcon(int defaultIcon)
 	{
 	}
 	public int _getExpandedIcon()
 	{
 		return 0;
 	}
 	public void _setExpandedIcon(int expandedIcon)
 	{
 	}
 	public int _getSelectedIcon()
 	{
 		return 0;
 	}
 	public void _setSelectedIcon(int selectedIcon)
 	{
 	}
 	public int _getExpandedSelectedIcon()
 	{
 		return 0;
 	}
 	public void _setExpandedSelectedIcon(int expandedSelectedIcon)
 	{
 	}
 	public boolean _isLeafNode()
 	{
 		return false;
 	}
 	public int _countNodeChildren(int nodeDepth)
 	{
 		return 0;
 	}
 	public int _getNodeChildCount()
 	{
 		return 0;
 	}
 	public void _removeNodeChild(int Index)
 	{
 	}
 	public com.ralnoro.collection.hlist.HListInterface _getMembers()
 	{
 		return null;
 	}
 	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public com.ralnoro.models.NodeInterface getRoot()
 	{
 		return (com.ralnoro.models.NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
 	}
 	public java.lang.String getNodeExpandedText()
 	{
 		return (java.lang.String) _getValue("NodeExpandedText.java.lang.String");
 	}
 	public java.lang.String getNodeText()
 	{
 		return (java.lang.String) _getValue("NodeText.java.lang.String");
 	}
 	public java.lang.String getNodeType()
 	{
 		return (java.lang.String) _getValue("NodeType.java.lang.String");
 	}
 	public int countNodeChildren(int nodeDepth)
 	{
 		// Returns 0 for every depth, even when getNodeChildCount below reports children.
 		return 0;
 	}
 	public int getNodeChildCount()
 	{
 		// Read as a primitive int under the key NodeChildCount.int, where the type part is the
 		// primitive name rather than a class name.
 		return _getIntValue("NodeChildCount.int");
 	}
 	public boolean isLeafNode()
 	{
 		// Same pattern, with the key LeafNode.boolean read through _getBooleanValue.
 		return _getBooleanValue("LeafNode.boolean");
 	}
 	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index)
 	{
 		// Null for any index: a caller that gets 3 from getNodeChildCount and asks for indexes 0
 		// to 2 receives null each time, so callers must check for null.
 		return null;
 	}
 	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int startIndex, int children)
 	{
 		// Also null, not an empty array, for any start index and count.
 		return null;
 	}
 	public com.ralnoro.visuals.IconInterface getDefaultIcon()
 	{
 		// Each icon key is the property name followed by the IconInterface type string as written.
 		// The cast lets null through and throws ClassCastException for any other stored type.
 		return (com.ralnoro.visuals.IconInterface) _getValue("DefaultIcon.com.sas.visuals.IconInterface");
 	}
 	public com.ralnoro.visuals.IconInterface getExpandedIcon()
 	{
 		return (com.ralnoro.visuals.IconInterface) _getValue("ExpandedIcon.com.sas.visuals.IconInterface");
 	}
 	public com.ralnoro.visuals.IconInterface getSelectedIcon()
 	{
 		return (com.ralnoro.visuals.IconInterface) _getValue("SelectedIcon.com.sas.visuals.IconInterface");
 	}
 	public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()
 	{
 		return (com.ralnoro.visuals.IconInterface) _getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
 	}	
}
