/*
 * Provides a parent-child component that keeps its properties under string keys in its
 * RemoteDesignTimeBaseClient base. Every non-underscore getter casts the result of _getValue or
 * _getIntValue, and every setter hands its argument to _setValue under the same key. The
 * constructor sets a catalog string and the name ParentChild on the base. The indexed icon
 * methods, the refresh methods, close, the listener methods and every underscore-prefixed method
 * do nothing or return null or 0, so stored values can be read back only through the keyed
 * accessors.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;

/**
 * Because it implements both ParentChildInterface and RemoteParentChildInterface, a caller holding
 * it through RemoteParentChildInterface gets null, 0 or no effect from every call, even after the
 * matching non-underscore setter has stored a value.
 */
public class _rprxRemoteDesignTimeParentChild extends RemoteDesignTimeBaseClient implements ParentChildInterface, ComponentInterface, RemoteParentChildInterface, RemoteSASListInterface, ContentsChangedSource, TreeInterface {
	/**
	 * Fixed serial version; if it is changed, instances serialized earlier will no longer
	 * deserialize into this class.
	 */
	static final long serialVersionUID = 4392522388994828023L;
	String m_proxy1 = "com.ralnoro.sasserver.parentchild._rprxJ2ParentChild";
	String m_proxy2 = "com.ralnoro.sasserver.parentchild._rprxRSCLParentChild";

	public _rprxRemoteDesignTimeParentChild() {
		super();
		// The catalog string and the name are passed to the base unchanged and are not parsed
		// here.
		_RemoteObject_setCatalog("SASHELP.RSCLMOD.PRNTCHLD.CLASS");
		_RemoteObject_setName("ParentChild");
	}

	/**
	 * Returns a constant that depends on no stored property.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Always throws, so copies of this object cannot be made through clone().
	 */
	public Object clone() throws java.lang.CloneNotSupportedException {
		throw new java.lang.CloneNotSupportedException();
	}

	public void close() {
	}

	/**
	 * Keys are the property name, a dot, then a type name, as in ChildVar.java.lang.String; a
	 * getter and its setter must use the identical string, or a stored value will never be found.
	 */
	public java.lang.String getChildVar() {
		// The cast throws ClassCastException if anything other than a String was stored under this
		// key; whatever _getValue returns is otherwise passed straight to the caller.
		return (java.lang.String) _getValue("ChildVar.java.lang.String");
	}

	/**
	 * The cast target is OrderedCollection, while this class's _getNodeDataVars returns null
	 * instead of an array.
	 */
	public com.ralnoro.collection.OrderedCollection getNodeDataVars() {
		return (com.ralnoro.collection.OrderedCollection) _getValue("NodeDataVars.com.sas.collection.OrderedCollection");
	}

	public java.lang.String getNodeExpandedTextVar() {
		return (java.lang.String) _getValue("NodeExpandedTextVar.java.lang.String");
	}

	public java.lang.String getNodeTextVar() {
		return (java.lang.String) _getValue("NodeTextVar.java.lang.String");
	}

	public java.lang.String getNodeTypeVar() {
		return (java.lang.String) _getValue("NodeTypeVar.java.lang.String");
	}

	public java.lang.String getParentVar() {
		return (java.lang.String) _getValue("ParentVar.java.lang.String");
	}

	public void setChildVar(java.lang.String param0) {
		_setValue("ChildVar.java.lang.String", param0);
	}

	public void setNodeDataVars(com.ralnoro.collection.OrderedCollection param0) {
		_setValue("NodeDataVars.com.sas.collection.OrderedCollection", param0);
	}

	public void setNodeExpandedTextVar(java.lang.String param0) {
		_setValue("NodeExpandedTextVar.java.lang.String", param0);
	}

	public void setNodeTextVar(java.lang.String param0) {
		_setValue("NodeTextVar.java.lang.String", param0);
	}

	public void setNodeTypeVar(java.lang.String param0) {
		_setValue("NodeTypeVar.java.lang.String", param0);
	}

	public void setParentVar(java.lang.String param0) {
		_setValue("ParentVar.java.lang.String", param0);
	}

	/**
	 * Reads the DataSetName key, which is distinct from the DataSet key that setDataSet writes.
	 */
	public java.lang.String getDataSetName() {
		return (java.lang.String) _getValue("DataSetName.java.lang.String");
	}

	public java.lang.String getDataSet() {
		return (java.lang.String) _getValue("DataSet.java.lang.String");
	}

	public void setDataSet(java.lang.String param0) {
		_setValue("DataSet.java.lang.String", param0);
	}

	/**
	 * DataSetOptions can only be read here; this class declares no setter for it.
	 */
	public java.lang.String getDataSetOptions() {
		return (java.lang.String) _getValue("DataSetOptions.java.lang.String");
	}

	/**
	 * Casts to NodeInterface; no setter for Root exists in this class, so the value comes only
	 * from what the base holds under this key.
	 */
	public com.ralnoro.models.NodeInterface getRoot() {
		return (com.ralnoro.models.NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
	}

	public void setRootNodeValue(java.lang.String param0) {
		_setValue("RootNodeValue.java.lang.String", param0);
	}

	public java.lang.String getRootNodeValue() {
		return (java.lang.String) _getValue("RootNodeValue.java.lang.String");
	}

	public java.lang.String getLeafVar() {
		return (java.lang.String) _getValue("LeafVar.java.lang.String");
	}

	public void setLeafVar(java.lang.String param0) {
		_setValue("LeafVar.java.lang.String", param0);
	}

	/**
	 * Stores nothing, so an icon set this way leaves getIconSource returning null and
	 * getIconPathType returning 0.
	 */
	public void setIconInfo(int param0, java.lang.String param1, int param2) {
	}

	public java.lang.String getIconSource(int param0) {
		return null;
	}

	public void setIconSource(int param0, java.lang.String param1) {
	}

	public int getIconPathType(int param0) {
		return 0;
	}

	public void setIconPathType(int param0, int param1) {
	}

	/**
	 * The eight icon name and icon variable properties each have a matching PathType int property,
	 * giving eight String keys and eight int keys below.
	 */
	public java.lang.String getDefaultIconName() {
		return (java.lang.String) _getValue("DefaultIconName.java.lang.String");
	}

	public void setDefaultIconName(java.lang.String param0) {
		_setValue("DefaultIconName.java.lang.String", param0);
	}

	/**
	 * Int properties use _getIntValue with a key ending in .int, so they come back as a primitive
	 * and need no cast.
	 */
	public int getDefaultIconNamePathType() {
		return _getIntValue("DefaultIconNamePathType.int");
	}

	/**
	 * The int argument goes to _setValue under the same .int key that the getter above reads.
	 */
	public void setDefaultIconNamePathType(int param0) {
		_setValue("DefaultIconNamePathType.int", param0);
	}

	public java.lang.String getDefaultIconVar() {
		return (java.lang.String) _getValue("DefaultIconVar.java.lang.String");
	}

	public void setDefaultIconVar(java.lang.String param0) {
		_setValue("DefaultIconVar.java.lang.String", param0);
	}

	public int getDefaultIconVarPathType() {
		return _getIntValue("DefaultIconVarPathType.int");
	}

	public void setDefaultIconVarPathType(int param0) {
		_setValue("DefaultIconVarPathType.int", param0);
	}

	public java.lang.String getExpandedIconName() {
		return (java.lang.String) _getValue("ExpandedIconName.java.lang.String");
	}

	public void setExpandedIconName(java.lang.String param0) {
		_setValue("ExpandedIconName.java.lang.String", param0);
	}

	public int getExpandedIconNamePathType() {
		return _getIntValue("ExpandedIconNamePathType.int");
	}

	public void setExpandedIconNamePathType(int param0) {
		_setValue("ExpandedIconNamePathType.int", param0);
	}

	public java.lang.String getExpandedIconVar() {
		return (java.lang.String) _getValue("ExpandedIconVar.java.lang.String");
	}

	public void setExpandedIconVar(java.lang.String param0) {
		_setValue("ExpandedIconVar.java.lang.String", param0);
	}

	public int getExpandedIconVarPathType() {
		return _getIntValue("ExpandedIconVarPathType.int");
	}

	public void setExpandedIconVarPathType(int param0) {
		_setValue("ExpandedIconVarPathType.int", param0);
	}

	public java.lang.String getExpandedSelectedIconName() {
		return (java.lang.String) _getValue("ExpandedSelectedIconName.java.lang.String");
	}

	public void setExpandedSelectedIconName(java.lang.String param0) {
		_setValue("ExpandedSelectedIconName.java.lang.String", param0);
	}

	/**
	 * For example, setExpandedSelectedIconNamePathType(2) stores 2 under
	 * ExpandedSelectedIconNamePathType.int, and this getter reads that same key.
	 */
	public int getExpandedSelectedIconNamePathType() {
		return _getIntValue("ExpandedSelectedIconNamePathType.int");
	}

	public void setExpandedSelectedIconNamePathType(int param0) {
		_setValue("ExpandedSelectedIconNamePathType.int", param0);
	}

	public java.lang.String getExpandedSelectedIconVar() {
		return (java.lang.String) _getValue("ExpandedSelectedIconVar.java.lang.String");
	}

	public void setExpandedSelectedIconVar(java.lang.String param0) {
		_setValue("ExpandedSelectedIconVar.java.lang.String", param0);
	}

	public int getExpandedSelectedIconVarPathType() {
		return _getIntValue("ExpandedSelectedIconVarPathType.int");
	}

	public void setExpandedSelectedIconVarPathType(int param0) {
		_setValue("ExpandedSelectedIconVarPathType.int", param0);
	}

	public java.lang.String getSelectedIconName() {
		return (java.lang.String) _getValue("SelectedIconName.java.lang.String");
	}

	public void setSelectedIconName(java.lang.String param0) {
		_setValue("SelectedIconName.java.lang.String", param0);
	}

	public int getSelectedIconNamePathType() {
		return _getIntValue("SelectedIconNamePathType.int");
	}

	public void setSelectedIconNamePathType(int param0) {
		_setValue("SelectedIconNamePathType.int", param0);
	}

	public java.lang.String getSelectedIconVar() {
		return (java.lang.String) _getValue("SelectedIconVar.java.lang.String");
	}

	public void setSelectedIconVar(java.lang.String param0) {
		_setValue("SelectedIconVar.java.lang.String", param0);
	}

	public int getSelectedIconVarPathType() {
		return _getIntValue("SelectedIconVarPathType.int");
	}

	public void setSelectedIconVarPathType(int param0) {
		_setValue("SelectedIconVarPathType.int", param0);
	}

	/**
	 * Both refresh methods are empty, so calling them unpaired or in any order has no effect here.
	 */
	public void disableRefresh() {
	}

	public void enableRefresh() {
	}

	/**
	 * From here on, the underscore-prefixed methods ignore the keyed store: getters return null or
	 * 0 and setters discard their arguments, so _getChildVar returns null even after
	 * setChildVar("X").
	 */
	public java.lang.String _getChildVar() {
		return null;
	}

	public java.lang.String _getDataSetName() {
		return null;
	}

	public java.lang.String _getNodeExpandedTextVar() {
		return null;
	}

	public java.lang.String _getNodeTextVar() {
		return null;
	}

	public java.lang.String[] _getNodeDataVars() {
		return null;
	}

	public java.lang.String _getNodeTypeVar() {
		return null;
	}

	public java.lang.String _getParentVar() {
		return null;
	}

	public int _getRoot() {
		return 0;
	}

	public void _setChildVar(java.lang.String param0) {
	}

	public void _setDataSet(java.lang.String param0) {
	}

	public void _setNodeExpandedTextVar(java.lang.String param0) {
	}

	public void _setNodeTextVar(java.lang.String param0) {
	}

	public void _setNodeDataVars(java.lang.String[] param0) {
	}

	public void _setNodeTypeVar(java.lang.String param0) {
	}

	public void _setParentVar(java.lang.String param0) {
	}

	/**
	 * _validate always returns null, whatever properties have been set.
	 */
	public java.lang.String _validate() {
		return null;
	}

	public java.lang.String _getRootNodeValue() {
		return null;
	}

	public void _setRootNodeValue(java.lang.String param0) {
	}

	public java.lang.String _getLeafVar() {
		return null;
	}

	public void _setLeafVar(java.lang.String param0) {
	}

	public void _setIconInfo(int param0, java.lang.String param1, int param2) {
	}

	public java.lang.String _getIconSource(int param0) {
		return null;
	}

	public void _setIconSource(int param0, java.lang.String param1) {
	}

	public int _getIconPathType(int param0) {
		return 0;
	}

	public void _setIconPathType(int param0, int param1) {
	}

	public java.lang.String _getDefaultIconName() {
		return null;
	}

	public void _setDefaultIconName(java.lang.String param0) {
	}

	public int _getDefIconNamePathType() {
		return 0;
	}

	public void _setDefIconNamePathType(int param0) {
	}

	public java.lang.String _getDefaultIconVar() {
		return null;
	}

	public void _setDefaultIconVar(java.lang.String param0) {
	}

	public int _getDefIconVarPathType() {
		return 0;
	}

	public void _setDefIconVarPathType(int param0) {
	}

	public java.lang.String _getExpandedIconName() {
		return null;
	}

	public void _setExpandedIconName(java.lang.String param0) {
	}

	public int _getExpIconNamePathType() {
		return 0;
	}

	public void _setExpIconNamePathType(int param0) {
	}

	public java.lang.String _getExpandedIconVar() {
		return null;
	}

	public void _setExpandedIconVar(java.lang.String param0) {
	}

	public int _getExpIconVarPathType() {
		return 0;
	}

	public void _setExpIconVarPathType(int param0) {
	}

	public java.lang.String _getExpandedSelectedIconName() {
		return null;
	}

	public void _setExpandedSelectedIconName(java.lang.String param0) {
	}

	public int _getExpSelIconNamePathType() {
		return 0;
	}

	public void _setExpSelIconNamePathType(int param0) {
	}

	/**
	 * Named _getExpandSelectedIconVar to match the interface declaration; like the other
	 * underscore getters, it returns null.
	 */
	public java.lang.String _getExpandSelectedIconVar() {
		return null;
	}

	public void _setExpandedSelectedIconVar(java.lang.String param0) {
	}

	public int _getExpSelIconVarPathType() {
		return 0;
	}

	public void _setExpSelIconVarPathType(int param0) {
	}

	public java.lang.String _getSelectedIconName() {
		return null;
	}

	public void _setSelectedIconName(java.lang.String param0) {
	}

	public int _getSelIconNamePathType() {
		return 0;
	}

	public void _setSelIconNamePathType(int param0) {
	}

	public java.lang.String _getSelectedIconVar() {
		return null;
	}

	public void _setSelectedIconVar(java.lang.String param0) {
	}

	public int _getSelIconVarPathType() {
		return 0;
	}

	public void _setSelIconVarPathType(int param0) {
	}

	/**
	 * _close is empty and separate from close(), which is also empty.
	 */
	public void _close() {
	}

	/**
	 * Returns null rather than an HListInterface.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getMembers() {
		return null;
	}

	/**
	 * The listener passed here is not stored by this method, and removeContentsChangedListener
	 * below likewise ignores its argument.
	 */
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener param0) {
	}

	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener param0) {
	}
}
