/*
 * Declares the underscore-prefixed operations of a parent-child object. They are paired getters
 * and setters for the variable names that supply node text, expanded text, type, parent, child,
 * leaf and data, for the data set and the root node value, and for icon names, icon variables and
 * their int path types, plus _validate and _close. In this package
 * _rprxRemoteDesignTimeParentChild implements it, but its versions of these methods return null or
 * 0 or do nothing, so values it holds are read through its non-underscore accessors instead.
 */
package com.ralnoro.sasserver.parentchild;

public interface RemoteParentChildInterface {

	java.lang.String _getChildVar();
	java.lang.String _getDataSetName();
	java.lang.String _getNodeExpandedTextVar();
	java.lang.String _getNodeTextVar();
	/**
	 * Node data variables cross this interface as a String array, while the implementing class's
	 * own getNodeDataVars and setNodeDataVars use an OrderedCollection for the same property.
	 */
	java.lang.String[] _getNodeDataVars();
	java.lang.String _getNodeTypeVar();
	java.lang.String _getParentVar();
	/**
	 * _getRoot returns an int here, whereas getRoot in the implementing class returns a
	 * NodeInterface.
	 */
	int _getRoot();
	void _setChildVar(java.lang.String param0);
	void _setDataSet(java.lang.String param0);
	void _setNodeExpandedTextVar(java.lang.String param0);
	void _setNodeTextVar(java.lang.String param0);
	void _setNodeDataVars(java.lang.String[] param0);
	void _setNodeTypeVar(java.lang.String param0);
	void _setParentVar(java.lang.String param0);
	/**
	 * _validate reports its outcome as a String; the shown implementation always returns null.
	 */
	java.lang.String _validate();
	java.lang.String _getRootNodeValue();
	void _setRootNodeValue(java.lang.String param0);
	java.lang.String _getLeafVar();
	void _setLeafVar(java.lang.String param0);
	/**
	 * _setIconInfo and the four per-icon accessors below share a leading int parameter.
	 */
	void _setIconInfo(int param0, java.lang.String param1, int param2);
	java.lang.String _getIconSource(int param0);
	void _setIconSource(int param0, java.lang.String param1);
	int _getIconPathType(int param0);
	void _setIconPathType(int param0, int param1);
	java.lang.String _getDefaultIconName();
	void _setDefaultIconName(java.lang.String param0);
	/**
	 * Each of the four icon kinds (default, expanded, expanded-selected, selected) has a name and
	 * a variable, and each of those has its own int path type getter and setter, so every kind
	 * carries two path types.
	 */
	int _getDefIconNamePathType();
	void _setDefIconNamePathType(int param0);
	java.lang.String _getDefaultIconVar();
	void _setDefaultIconVar(java.lang.String param0);
	int _getDefIconVarPathType();
	void _setDefIconVarPathType(int param0);
	java.lang.String _getExpandedIconName();
	void _setExpandedIconName(java.lang.String param0);
	int _getExpIconNamePathType();
	void _setExpIconNamePathType(int param0);
	java.lang.String _getExpandedIconVar();
	void _setExpandedIconVar(java.lang.String param0);
	int _getExpIconVarPathType();
	void _setExpIconVarPathType(int param0);
	java.lang.String _getExpandedSelectedIconName();
	void _setExpandedSelectedIconName(java.lang.String param0);
	int _getExpSelIconNamePathType();
	void _setExpSelIconNamePathType(int param0);
	java.lang.String _getExpandSelectedIconVar();
	void _setExpandedSelectedIconVar(java.lang.String param0);
	int _getExpSelIconVarPathType();
	void _setExpSelIconVarPathType(int param0);
	java.lang.String _getSelectedIconName();
	void _setSelectedIconName(java.lang.String param0);
	int _getSelIconNamePathType();
	void _setSelIconNamePathType(int param0);
	java.lang.String _getSelectedIconVar();
	void _setSelectedIconVar(java.lang.String param0);
	int _getSelIconVarPathType();
	void _setSelIconVarPathType(int param0);
	/**
	 * _close takes no arguments and returns nothing; in the implementing class it is empty and
	 * distinct from that class's close().
	 */
	void _close();
}
