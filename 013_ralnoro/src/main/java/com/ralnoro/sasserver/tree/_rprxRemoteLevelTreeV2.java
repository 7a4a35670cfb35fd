/*
 * Declares a remote contract in which every method can throw java.rmi.RemoteException, so each
 * call can fail for transport reasons as well as its own. Most members are string getter and
 * setter pairs for a data set, a where clause, a key, a URL, images and several column names.
 * Beside them runs a second, underscore-prefixed family over similar properties, some with
 * different types. The remaining members expose a root node, node and member lists, two validation
 * forms, a close call and contents-changed listener registration.
 */
package com.ralnoro.sasserver.tree;

public interface _rprxRemoteLevelTreeV2 extends com.ralnoro.rmi.RMIBaseInterface
{
	/**
	 * Besides RemoteException this also declares java.lang.Exception, so callers must catch or
	 * rethrow any checked exception, not only remote failures.
	 */
	public void _RemoteConstructor() throws java.lang.Exception, java.rmi.RemoteException;
	public java.lang.String getKey() throws java.rmi.RemoteException;
	public void setKey(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getKeyColumnName() throws java.rmi.RemoteException;
	public void setKeyColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getURL() throws java.rmi.RemoteException;
	public void close() throws java.rmi.RemoteException;
	public void setURL(java.lang.String Arg1) throws java.rmi.RemoteException;
	/**
	 * Validation here signals a problem by throwing TableException. The underscore form below
	 * instead returns a String, and _isValid returns a boolean, so code switching between them
	 * must change how it detects failure.
	 */
	public void validate() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
	public java.lang.String getDataSet() throws java.rmi.RemoteException;
	public void setDataSet(java.lang.String Arg1) throws java.rmi.RemoteException;
	/**
	 * The plain where accessors carry a String, while _getWhere and _setWhere carry an
	 * HListInterface; the two pairs are not interchangeable by type.
	 */
	public java.lang.String getWhere() throws java.rmi.RemoteException;
	public void setWhere(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getDefaultImageColumnName() throws java.rmi.RemoteException;
	public void setDefaultImageColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getDefaultImage() throws java.rmi.RemoteException;
	public void setDefaultImage(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getExpandedImageColumnName() throws java.rmi.RemoteException;
	public void setExpandedImageColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getExpandedImage() throws java.rmi.RemoteException;
	public void setExpandedImage(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getURLColumnName() throws java.rmi.RemoteException;
	public void setURLColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
	/**
	 * Name-value pair columns travel as a String array in both the plain and the underscore
	 * families.
	 */
	public java.lang.String[] getNameValuePairColumns() throws java.rmi.RemoteException;
	public void setNameValuePairColumns(String[] Arg1) throws java.rmi.RemoteException;
	public com.ralnoro.models.NodeInterface getRoot() throws java.rmi.RemoteException;
	public java.lang.String _getDataSet() throws java.rmi.RemoteException;
	public void _setDataSet(java.lang.String Arg1) throws java.rmi.RemoteException;
	/**
	 * Only this pair and the two list getters below use HListInterface in place of plain strings.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getWhere() throws java.rmi.RemoteException;
	public void _setWhere(com.ralnoro.collection.hlist.HListInterface Arg1) throws java.rmi.RemoteException;
	/**
	 * The underscore methods speak of icons where the plain ones speak of images; the interface
	 * itself does not link the two sets.
	 */
	public java.lang.String _getDefaultIconColumn() throws java.rmi.RemoteException;
	public void _setDefaultIconColumn(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getDefaultIcon() throws java.rmi.RemoteException;
	public void _setDefaultIcon(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getExpandedIcon() throws java.rmi.RemoteException;
	public void _setExpandedIcon(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getExpandedIconColumn() throws java.rmi.RemoteException;
	public void _setExpandedIconColumn(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getLevelColumn() throws java.rmi.RemoteException;
	public void _setLevelColumn(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getIndexColumn() throws java.rmi.RemoteException;
	public void _setIndexColumn(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getLinkColumn() throws java.rmi.RemoteException;
	public void _setLinkColumn(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getLink() throws java.rmi.RemoteException;
	public void _setLink(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String[] _getNameValuePairColumns() throws java.rmi.RemoteException;
	public void _setNameValuePairColumns(String[] Arg1) throws java.rmi.RemoteException;
	public java.lang.String _getTextColumn() throws java.rmi.RemoteException;
	public void _setTextColumn(java.lang.String Arg1) throws java.rmi.RemoteException;
	public com.ralnoro.collection.hlist.HListInterface _getTreeNodes() throws java.rmi.RemoteException;
	/**
	 * Returns its result as a String rather than throwing, unlike validate above.
	 */
	public java.lang.String _validate() throws java.rmi.RemoteException;
	public boolean _isValid() throws java.rmi.RemoteException;
	public com.ralnoro.collection.hlist.HListInterface _getMembers() throws java.rmi.RemoteException;
	/**
	 * When called through RMI, the listener argument must be serializable or itself a remote
	 * object, or marshalling fails. A serialized copy would get its callbacks on the server, not
	 * in the caller's process.
	 */
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener Arg1) throws java.rmi.RemoteException;
	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener Arg1) throws java.rmi.RemoteException;
	/**
	 * Level, index and text column names also have underscore counterparts, _getLevelColumn,
	 * _getIndexColumn and _getTextColumn, declared above.
	 */
	public java.lang.String getLevelColumnName() throws java.rmi.RemoteException;
	public void setLevelColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getIndexColumnName() throws java.rmi.RemoteException;
	public void setIndexColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
	public java.lang.String getTextColumnName() throws java.rmi.RemoteException;
	public void setTextColumnName(java.lang.String Arg1) throws java.rmi.RemoteException;
}
