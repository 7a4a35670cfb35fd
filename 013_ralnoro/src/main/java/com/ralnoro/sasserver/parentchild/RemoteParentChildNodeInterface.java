package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * Remote node of a parent-child tree; the key constants name the entries in a node's HList data.
 */
public interface RemoteParentChildNodeInterface {

	public static final String CLASS_KEY = "CLASS";
	//The ID_KEY is used if IDs are included in the dataSet
	public static final String ID_KEY = "ID";
	//The TEXT_KEY returns the text of the current node
	public static final String TEXT_KEY = "TEXT";
	//The TYPE_KEY returns the type of the current node
	public static final String TYPE_KEY = "TYPE";
	//The EXPTEXT_KEY returns the text for an expanded node
	public static final String EXPTEXT_KEY = "EXPTEXT";
	//The ICON_KEY key returns the icon
	public static final String ICON_KEY = "ICON";
	//The ICONPATH_KEY returns the pathtype of the icon
	public static final String ICONPATH_KEY = "ICONPATHTYPE";
	//The EXPICON_KEY returns the icon for expanded nodes
	public static final String EXPICON_KEY = "EXPICON";
	/**
	 * Path type of the EXPICON icon, by analogy with ICONPATH_KEY.
	 */
	public static final String EXPICONPATH_KEY = "EXPICONPATHTYPE";
	//The SELICON_KEY returns the icon for selected nodes
	public static final String SELICON_KEY = "SELICON";
	/**
	 * Path type of the SELICON icon.
	 */
	public static final String SELICONPATH_KEY = "SELICONPATHTYPE";
	//The Icon for expanded selected nodes
	public static final String EXPSELICON_KEY = "EXPSELICON";
	/**
	 * Path type of the EXPSELICON icon.
	 */
	public static final String EXPSELICONPATH_KEY = "EXPSELICONPATHTYPE";
	//The LEAF_KEY returns if the node is a leaf node
	public static final String LEAF_KEY = "LEAF";
	//The Key to use when retrieving the objectData for an item
	public static final String OBJECTDATA_KEY = "OBJECTDATA";
	//use this key to retrieve the children
	public static final String CHILDREN_KEY = "CHILDREN";

	/**
	 * Returns up to count children starting at offset.
	 */
	public HListInterface _getNodeChildren(int offset, int count);
	public void _initialize(HListInterface editObject);
	public String _getNodeExpandedText();
	public void _setNodeExpandedText(String misc);
	public String _getNodeText();
	public void _setNodeText(String misc);
	public String _getNodeType();
	public void _setNodeType(String misc);
	public String _getDefaultIcon();
	public void _setDefaultIcon(String misc);
	public String _getExpandedIcon();
	public void _setExpandedIcon(String misc);
	public String _getSelectedIcon();
	public void _setSelectedIcon(String misc);
	public String _getExpandedSelectedIcon();
	public void _setExpandedSelectedIcon(String misc);
	public boolean _isLeafNode();
	/**
	 * max caps the count, so the result can fall short of the true number of children.
	 */
	public int _countNodeChildren(int max);
	public int _getNodeChildCount();
	public void _removeNodeChild(int child);
	public void _addNodeChild(int child, int limit);
	public HListInterface _getObjectData();
	public void _setObjectData(HListInterface misc);
	public void _setRemoteStatus(boolean bool);
	/**
	 * This is named as a getter but returns void and takes a boolean, matching _setRemoteStatus.
	 */
	public void _getRemoteStatus(boolean bool);
	public int _getDefaultPathType();
	public void _setDefaultPathType(int value);
	public int _getExpandedPathType();
	public void _setExpandedPathType(int value);
	public int _getExpandedSelectedPathType();
	public void _setExpandedSelectedPathType(int value);
	public int _getSelectedPathType();
	public void _setSelectedPathType(int value);
}
