package com.ralnoro.sasserver.parentchild;

/**
 * Remote interface for a parent-child model built from a data set. Every method can throw
 * RemoteException, so each call is a round trip that may fail.
 */
public interface _rprxRemoteParentChild extends com.ralnoro.rmi.RMIBaseInterface {

  /**
   * Separate remote constructor, declared to throw any Exception, not just RemoteException;
   * callers must be ready for either.
   */
  public void _RemoteConstructor() throws java.lang.Exception, java.rmi.RemoteException;
         
public void close() throws java.rmi.RemoteException;
public java.lang.String getChildVar() throws java.rmi.RemoteException;
/**
 * The public form uses an OrderedCollection, while the underscore form further down carries the
 * same variables as a String array.
 */
public com.ralnoro.collection.OrderedCollection getNodeDataVars() throws java.rmi.RemoteException;
public java.lang.String getNodeExpandedTextVar() throws java.rmi.RemoteException;
public java.lang.String getNodeTextVar() throws java.rmi.RemoteException;
public java.lang.String getNodeTypeVar() throws java.rmi.RemoteException;
public java.lang.String getParentVar() throws java.rmi.RemoteException;
public void setChildVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void setNodeDataVars(com.ralnoro.collection.OrderedCollection sasParm1) throws java.rmi.RemoteException;
public void setNodeExpandedTextVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void setNodeTextVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void setNodeTypeVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void setParentVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
/**
 * Both getDataSetName and getDataSet are declared, so the two may return different strings; only
 * setDataSet exists for writing.
 */
public java.lang.String getDataSetName() throws java.rmi.RemoteException;
public java.lang.String getDataSet() throws java.rmi.RemoteException;
public void setDataSet(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String getDataSetOptions() throws java.rmi.RemoteException;
public com.ralnoro.models.NodeInterface getRoot() throws java.rmi.RemoteException;
public void setRootNodeValue(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String getRootNodeValue() throws java.rmi.RemoteException;
public java.lang.String getLeafVar() throws java.rmi.RemoteException;
public void setLeafVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
/**
 * The icon calls take an int first argument that picks which icon is meant; get and set calls must
 * agree on that value.
 */
public void setIconInfo(int sasParm1, java.lang.String sasParm2, int sasParm3) throws java.rmi.RemoteException;
public java.lang.String getIconSource(int sasParm1) throws java.rmi.RemoteException;
public void setIconSource(int sasParm1, java.lang.String sasParm2) throws java.rmi.RemoteException;
public int getIconPathType(int sasParm1) throws java.rmi.RemoteException;
public void setIconPathType(int sasParm1, int sasParm2) throws java.rmi.RemoteException;
/**
 * Each icon state (default, expanded, expanded-selected, selected) has a name and a variable, and
 * each of those has its own path type, giving four accessor pairs per state.
 */
public java.lang.String getDefaultIconName() throws java.rmi.RemoteException;
public void setDefaultIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getDefaultIconNamePathType() throws java.rmi.RemoteException;
public void setDefaultIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getDefaultIconVar() throws java.rmi.RemoteException;
public void setDefaultIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getDefaultIconVarPathType() throws java.rmi.RemoteException;
public void setDefaultIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getExpandedIconName() throws java.rmi.RemoteException;
public void setExpandedIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getExpandedIconNamePathType() throws java.rmi.RemoteException;
public void setExpandedIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getExpandedIconVar() throws java.rmi.RemoteException;
public void setExpandedIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getExpandedIconVarPathType() throws java.rmi.RemoteException;
public void setExpandedIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getExpandedSelectedIconName() throws java.rmi.RemoteException;
public void setExpandedSelectedIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getExpandedSelectedIconNamePathType() throws java.rmi.RemoteException;
public void setExpandedSelectedIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getExpandedSelectedIconVar() throws java.rmi.RemoteException;
public void setExpandedSelectedIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getExpandedSelectedIconVarPathType() throws java.rmi.RemoteException;
public void setExpandedSelectedIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getSelectedIconName() throws java.rmi.RemoteException;
public void setSelectedIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getSelectedIconNamePathType() throws java.rmi.RemoteException;
public void setSelectedIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String getSelectedIconVar() throws java.rmi.RemoteException;
public void setSelectedIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int getSelectedIconVarPathType() throws java.rmi.RemoteException;
public void setSelectedIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
/**
 * These two calls come as a pair, so every disableRefresh is expected to be matched by an
 * enableRefresh.
 */
public void disableRefresh() throws java.rmi.RemoteException;
public void enableRefresh() throws java.rmi.RemoteException;
/**
 * The underscore methods repeat the public accessors in a second form, some with different types,
 * such as _getRoot returning an int instead of a NodeInterface.
 */
public java.lang.String _getChildVar() throws java.rmi.RemoteException;
public java.lang.String _getDataSetName() throws java.rmi.RemoteException;
public java.lang.String _getNodeExpandedTextVar() throws java.rmi.RemoteException;
public java.lang.String _getNodeTextVar() throws java.rmi.RemoteException;
public java.lang.String[] _getNodeDataVars() throws java.rmi.RemoteException;
public java.lang.String _getNodeTypeVar() throws java.rmi.RemoteException;
public java.lang.String _getParentVar() throws java.rmi.RemoteException;
public int _getRoot() throws java.rmi.RemoteException;
public void _setChildVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void _setDataSet(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void _setNodeExpandedTextVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void _setNodeTextVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void _setNodeDataVars(java.lang.String[] sasParm1) throws java.rmi.RemoteException;
public void _setNodeTypeVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void _setParentVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
/**
 * Validation returns a String, not a boolean, so callers have to inspect the text it gives back.
 */
public java.lang.String _validate() throws java.rmi.RemoteException;
public java.lang.String _getRootNodeValue() throws java.rmi.RemoteException;
public void _setRootNodeValue(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getLeafVar() throws java.rmi.RemoteException;
public void _setLeafVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public void _setIconInfo(int sasParm1, java.lang.String sasParm2, int sasParm3) throws java.rmi.RemoteException;
public java.lang.String _getIconSource(int sasParm1) throws java.rmi.RemoteException;
public void _setIconSource(int sasParm1, java.lang.String sasParm2) throws java.rmi.RemoteException;
public int _getIconPathType(int sasParm1) throws java.rmi.RemoteException;
public void _setIconPathType(int sasParm1, int sasParm2) throws java.rmi.RemoteException;
public java.lang.String _getDefaultIconName() throws java.rmi.RemoteException;
public void _setDefaultIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
/**
 * The underscore path-type names are shortened (Def, Exp, ExpSel, Sel), unlike the public names;
 * the two sets must be matched by hand.
 */
public int _getDefIconNamePathType() throws java.rmi.RemoteException;
public void _setDefIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getDefaultIconVar() throws java.rmi.RemoteException;
public void _setDefaultIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getDefIconVarPathType() throws java.rmi.RemoteException;
public void _setDefIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getExpandedIconName() throws java.rmi.RemoteException;
public void _setExpandedIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getExpIconNamePathType() throws java.rmi.RemoteException;
public void _setExpIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getExpandedIconVar() throws java.rmi.RemoteException;
public void _setExpandedIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getExpIconVarPathType() throws java.rmi.RemoteException;
public void _setExpIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getExpandedSelectedIconName() throws java.rmi.RemoteException;
public void _setExpandedSelectedIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getExpSelIconNamePathType() throws java.rmi.RemoteException;
public void _setExpSelIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
/**
 * This getter is spelled _getExpandSelectedIconVar, while its setter is
 * _setExpandedSelectedIconVar; any implementation must keep both spellings exactly.
 */
public java.lang.String _getExpandSelectedIconVar() throws java.rmi.RemoteException;
public void _setExpandedSelectedIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getExpSelIconVarPathType() throws java.rmi.RemoteException;
public void _setExpSelIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getSelectedIconName() throws java.rmi.RemoteException;
public void _setSelectedIconName(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getSelIconNamePathType() throws java.rmi.RemoteException;
public void _setSelIconNamePathType(int sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getSelectedIconVar() throws java.rmi.RemoteException;
public void _setSelectedIconVar(java.lang.String sasParm1) throws java.rmi.RemoteException;
public int _getSelIconVarPathType() throws java.rmi.RemoteException;
public void _setSelIconVarPathType(int sasParm1) throws java.rmi.RemoteException;
/**
 * Both close and _close exist; callers should not assume calling one also runs the other.
 */
public void _close() throws java.rmi.RemoteException;
public com.ralnoro.collection.hlist.HListInterface _getMembers() throws java.rmi.RemoteException;
public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener sasParm1) throws java.rmi.RemoteException;
public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener sasParm1) throws java.rmi.RemoteException;
}
