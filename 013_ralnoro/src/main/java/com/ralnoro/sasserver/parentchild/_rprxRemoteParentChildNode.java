package com.ralnoro.sasserver.parentchild;

/**
 * Remote interface matching the design-time node client; its method list mirrors that class, so a
 * change here must be made there as well.
 */
public interface _rprxRemoteParentChildNode extends com.ralnoro.rmi.RMIBaseInterface {

  /**
   * Remote construction may throw any Exception as well as RemoteException.
   */
  public void _RemoteConstructor() throws java.lang.Exception, java.rmi.RemoteException;
         
public void removeAll() throws java.rmi.RemoteException;
public int getDefaultIconPathType() throws java.rmi.RemoteException;
/**
 * These path-type setters take no value, while the underscore path-type setters below each take an
 * int.
 */
public void setDefaultIconPathType() throws java.rmi.RemoteException;
public int getExpandedIconPathType() throws java.rmi.RemoteException;
public void setExpandedIconPathType() throws java.rmi.RemoteException;
public int getExpandedSelectedIconPathType() throws java.rmi.RemoteException;
public void setExpandedSelectedIconPathType() throws java.rmi.RemoteException;
public int getSelectedIconPathType() throws java.rmi.RemoteException;
public void setSelectedIconPathType() throws java.rmi.RemoteException;
/**
 * Child access uses two int arguments here and in getNodeChildren, and the node-based results may
 * be null.
 */
public com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int sasParm1, int sasParm2) throws java.rmi.RemoteException;
public void _initialize(com.ralnoro.collection.hlist.HListInterface sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getNodeExpandedText() throws java.rmi.RemoteException;
public void _setNodeExpandedText(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getNodeText() throws java.rmi.RemoteException;
public void _setNodeText(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getNodeType() throws java.rmi.RemoteException;
public void _setNodeType(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getDefaultIcon() throws java.rmi.RemoteException;
public void _setDefaultIcon(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getExpandedIcon() throws java.rmi.RemoteException;
public void _setExpandedIcon(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getSelectedIcon() throws java.rmi.RemoteException;
public void _setSelectedIcon(java.lang.String sasParm1) throws java.rmi.RemoteException;
public java.lang.String _getExpandedSelectedIcon() throws java.rmi.RemoteException;
public void _setExpandedSelectedIcon(java.lang.String sasParm1) throws java.rmi.RemoteException;
public boolean _isLeafNode() throws java.rmi.RemoteException;
public int _countNodeChildren(int sasParm1) throws java.rmi.RemoteException;
public int _getNodeChildCount() throws java.rmi.RemoteException;
public void _removeNodeChild(int sasParm1) throws java.rmi.RemoteException;
public void _addNodeChild(int sasParm1, int sasParm2) throws java.rmi.RemoteException;
public com.ralnoro.collection.hlist.HListInterface _getObjectData() throws java.rmi.RemoteException;
public void _setObjectData(com.ralnoro.collection.hlist.HListInterface sasParm1) throws java.rmi.RemoteException;
/**
 * _getRemoteStatus is declared void and takes a boolean, the same shape as the setter, so it gives
 * back no status.
 */
public void _setRemoteStatus(boolean sasParm1) throws java.rmi.RemoteException;
public void _getRemoteStatus(boolean sasParm1) throws java.rmi.RemoteException;
public int _getDefaultPathType() throws java.rmi.RemoteException;
public void _setDefaultPathType(int sasParm1) throws java.rmi.RemoteException;
public int _getExpandedPathType() throws java.rmi.RemoteException;
public void _setExpandedPathType(int sasParm1) throws java.rmi.RemoteException;
public int _getExpandedSelectedPathType() throws java.rmi.RemoteException;
public void _setExpandedSelectedPathType(int sasParm1) throws java.rmi.RemoteException;
public int _getSelectedPathType() throws java.rmi.RemoteException;
public void _setSelectedPathType(int sasParm1) throws java.rmi.RemoteException;
public com.ralnoro.collection.hlist.HListInterface _getMembers() throws java.rmi.RemoteException;
public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener sasParm1) throws java.rmi.RemoteException;
public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener sasParm1) throws java.rmi.RemoteException;
/**
 * Public getters are listed after the underscore ones; the design-time client reads each through a
 * keyed property lookup rather than a remote call.
 */
public com.ralnoro.models.NodeInterface getRoot() throws java.rmi.RemoteException;
public java.lang.String getNodeExpandedText() throws java.rmi.RemoteException;
public java.lang.String getNodeText() throws java.rmi.RemoteException;
public java.lang.String getNodeType() throws java.rmi.RemoteException;
public int countNodeChildren(int sasParm1) throws java.rmi.RemoteException;
public int getNodeChildCount() throws java.rmi.RemoteException;
public boolean isLeafNode() throws java.rmi.RemoteException;
public com.ralnoro.models.SimpleNodeInterface getNodeChild(int sasParm1) throws java.rmi.RemoteException;
public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int sasParm1, int sasParm2) throws java.rmi.RemoteException;
public com.ralnoro.visuals.IconInterface getDefaultIcon() throws java.rmi.RemoteException;
public com.ralnoro.visuals.IconInterface getExpandedIcon() throws java.rmi.RemoteException;
public com.ralnoro.visuals.IconInterface getSelectedIcon() throws java.rmi.RemoteException;
public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() throws java.rmi.RemoteException;
public java.lang.Object getObjectData() throws java.rmi.RemoteException;
/**
 * setObjectData takes any Object, while _setObjectData takes only an HListInterface.
 */
public void setObjectData(java.lang.Object sasParm1) throws java.rmi.RemoteException;
}
