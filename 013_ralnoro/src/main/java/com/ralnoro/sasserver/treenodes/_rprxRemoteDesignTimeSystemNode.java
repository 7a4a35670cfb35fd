package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.tree.ServerNodeInterface;
import com.ralnoro.visuals.IconInterface;

public class _rprxRemoteDesignTimeSystemNode extends RemoteDesignTimeBaseClient implements SystemNodeInterface, ServerNodeInterface, RemoteSystemNodeInterface
{
  static final long serialVersionUID = 4392522388994828023L;
	/**
	 * Fully qualified names of two proxy classes, assigned in the constructor.
	 */
	String m_proxy1;
	String m_proxy2;
	
	public _rprxRemoteDesignTimeSystemNode() {
  	m_proxy1 = "com.ralnoro.sasserver.treenodes._rprxJ2SystemNode";
  	m_proxy2 = "com.ralnoro.sasserver.treenodes._rprxRSCLSystemNode";
		// Same catalog string as SystemNodeInterface.contextClasspath.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.SYSTEMNODE.CLASS");
		_RemoteObject_setName("SystemNode");
	}
	
	public int _RemoteObject_version() { return 12; }
	/**
	 * Always throws, so instances cannot be copied through clone.
	 */
	public Object clone() throws CloneNotSupportedException { throw new CloneNotSupportedException(); }
	
  /**
   * Keys follow the pattern "<Property>.<type name>". For example,
   * FinalRemoteDesignTimeSystemNode.setDefaultValues calls setTypeFilter("All"), which stores
   * "All" under "TypeFilter.java.lang.String", and this getter returns it.
   */
  public String getTypeFilter() { return (String)_getValue("TypeFilter.java.lang.String"); }
  public void setTypeFilter(String typeFilter1) { _setValue("TypeFilter.java.lang.String",typeFilter1); }
  
  /**
   * At design time, initialization and the other underscore node operations below have no effect
   * and return null, 0 or false.
   */
  public void _initialize(HListInterface obj1) { }
  public void _initialize(HListInterface obj1, int int2, int int3) { }
  public HListInterface _getNodeChildren(int int1, int int2) { return null; }
  public String _getNodeExpandedText() { return null; }
  public void _setNodeExpandedText(String string1) { }
  public String _getNodeText() { return null; }
  public void _setNodeText(String string1) { }
  public String _getNodeType() { return null; }
  public void _setNodeType(String string1) { }
  public int _getDefaultIcon() { return 0; }
  public void _setDefaultIcon(int int1) { }
  public int _getExpandedIcon() { return 0; }
  public void _setExpandedIcon(int int1) { }
  public int _getSelectedIcon() { return 0; }
  public void _setSelectedIcon(int int1) { }
  public int _getExpandedSelectedIcon() { return 0; }
  public void _setExpandedSelectedIcon(int int1) { }
  public boolean _isLeafNode() { return false; }
  public int _countNodeChildren(int int1) { return 0; }
  public int _getNodeChildCount() { return 0; }
  public void _removeNodeChild(int int1) { }
  public HListInterface _getMembers() { return null; }
  
	/**
	 * Listeners are not recorded, so no contents-changed events reach them from this class.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener) { }
	public void removeContentsChangedListener(ContentsChangedListener listener) { }
	public NodeInterface getRoot() { return (NodeInterface)_getValue("Root.com.sas.models.NodeInterface"); }
	public String getNodeExpandedText() { return (String)_getValue("NodeExpandedText.java.lang.String"); }
	public String getNodeText() { return (String)_getValue("NodeText.java.lang.String"); }
	public String getNodeType() { return (String)_getValue("NodeType.java.lang.String"); }
	/**
	 * Always 0, whereas getNodeChildCount reads a stored "NodeChildCount.int" value.
	 */
	public int countNodeChildren(int i) { return 0; }
	public int getNodeChildCount() { return _getIntValue("NodeChildCount.int"); }
	public boolean isLeafNode() { return _getBooleanValue("LeafNode.boolean"); }
	/**
	 * No children are ever returned, whatever the index or range.
	 */
	public SimpleNodeInterface getNodeChild(int i) { return null; }
	public SimpleNodeInterface[] getNodeChildren(int i, int j) { return null; }
	public IconInterface getDefaultIcon() { return (IconInterface)_getValue("DefaultIcon.com.sas.visuals.IconInterface"); }
	
	public IconInterface getExpandedIcon() { return (IconInterface)_getValue("ExpandedIcon.com.sas.visuals.IconInterface"); }
	
	public IconInterface getSelectedIcon() { return (IconInterface)_getValue("SelectedIcon.com.sas.visuals.IconInterface"); }
	public IconInterface getExpandedSelectedIcon() { return (IconInterface)_getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface"); }
	/**
	 * These remote type-filter accessors store and return nothing. A setter routed through
	 * _setTypeFilter leaves the "TypeFilter" value read by getTypeFilter unchanged.
	 */
	public String _getTypeFilter() { return null; }
	public void _setTypeFilter(String string1) { }
}
