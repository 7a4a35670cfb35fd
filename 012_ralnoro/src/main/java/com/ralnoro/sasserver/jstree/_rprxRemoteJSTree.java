/*
 * Declares the RMI-facing form of the tree component. Every method in it, public property
 * accessors and underscore remote forms alike, declares RemoteException, as java.rmi requires for
 * remote calls. It repeats the property accessors and underscore methods of JSTreeInterface and
 * RemoteJSTreeInterface, and adds _RemoteConstructor for setting up the remote side. The node,
 * validation, member and listener methods are also declared here, so a client can reach every part
 * of the component across the remote boundary.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.rmi.RemoteException;

public interface _rprxRemoteJSTree extends RMIBaseInterface
{
   /**
    * Declared to throw any Exception as well as RemoteException, so callers must handle general
    * failures from remote construction.
    */
   public void _RemoteConstructor() throws java.lang.Exception, RemoteException;

   // J2JSTree interface methods

  public void close() throws RemoteException;
  /**
   * validate can also report a TableException, as JSTreeDelegate.validate does when the remote
   * side returns a non-empty error key.
   */
  public void validate() throws RemoteException, TableException;
  public String getDataSet () throws RemoteException;
  public void setDataSet (java.lang.String dataSet) throws RemoteException;
  /**
   * The public where accessors pass a plain String, while _getWhere and _setWhere below pass the
   * clause as an HListInterface of pieces.
   */
  public String getWhere () throws RemoteException;
  public void setWhere (java.lang.String where) throws RemoteException;
  public String getDefaultIconColumn() throws RemoteException;
  public void setDefaultIconColumn (java.lang.String defaultIconColumn) throws RemoteException;
  public String getDefaultIcon () throws RemoteException;
  public void setDefaultIcon (java.lang.String defaultIcon) throws RemoteException;
  public String getExpandedIconColumn() throws RemoteException;
  public void setExpandedIconColumn (java.lang.String expandedIconColumn) throws RemoteException;
  public String getExpandedIcon () throws RemoteException;
  public void setExpandedIcon (java.lang.String expandedIcon) throws RemoteException;
  public String getLevelColumn() throws RemoteException;
  public void setLevelColumn (java.lang.String levelColumn) throws RemoteException;
  public String getLinkColumn() throws RemoteException;
  public void setLinkColumn(java.lang.String linkColumn) throws RemoteException;
  public String getLink() throws RemoteException;
  public void setLink(java.lang.String link) throws RemoteException;
  public String getIndexColumn() throws RemoteException;
  public void setIndexColumn(java.lang.String indexColumn) throws RemoteException;
  public String[] getNameValuePairColumns() throws RemoteException;
  public void setNameValuePairColumns (java.lang.String[] nameValuePairColumns) throws RemoteException;
  public String getTextColumn() throws RemoteException;
  public void setTextColumn (java.lang.String textColumn) throws RemoteException;
  public String _getDataSet () throws RemoteException;
  public void _setDataSet (java.lang.String dataSet) throws RemoteException;
  public HListInterface _getWhere () throws RemoteException;
  public void _setWhere (HListInterface where) throws RemoteException;
  public String _getDefaultIconColumn() throws RemoteException;
  public void _setDefaultIconColumn (java.lang.String defaultIconColumn) throws RemoteException;
  public String _getDefaultIcon () throws RemoteException;
  public void _setDefaultIcon (java.lang.String defaultIcon) throws RemoteException;
  public String _getExpandedIcon () throws RemoteException;
  public void _setExpandedIcon (java.lang.String expandedIcon) throws RemoteException;
  public String _getExpandedIconColumn() throws RemoteException;
  public void _setExpandedIconColumn (java.lang.String expandedIconColumn) throws RemoteException;
  public String _getLevelColumn() throws RemoteException;
  public void _setLevelColumn (java.lang.String levelColumn) throws RemoteException;
  public String _getIndexColumn() throws RemoteException;
  public void _setIndexColumn (java.lang.String indexColumn) throws RemoteException;
  public String _getLinkColumn() throws RemoteException;
  public void _setLinkColumn (String linkColumn) throws RemoteException;
  public String _getLink() throws RemoteException;
  public void _setLink (String link) throws RemoteException;
  public String[] _getNameValuePairColumns() throws RemoteException;
  public void _setNameValuePairColumns (String[] nameValuePairColumns) throws RemoteException;
  public String _getTextColumn() throws RemoteException;
  public void _setTextColumn (java.lang.String textColumn) throws RemoteException;
  /**
   * _getJSTreeNodes returns raw node rows, while getJSTreeNodes below returns built statements. In
   * JSTreeDelegate, getJSTreeNodes turns validation failures into IOException, which is why that
   * exception is declared too.
   */
  public HListInterface _getJSTreeNodes () throws RemoteException;
  /**
   * _validate returns an error key, where null or empty means valid in JSTreeDelegate's check.
   * _isValid is queried separately after it.
   */
  public String _validate() throws RemoteException;
  public boolean _isValid() throws RemoteException;
  public StaticOrderedCollectionInterface getJSTreeNodes () throws RemoteException, IOException;
  public String getRootNodeName () throws RemoteException;

   public HListInterface _getMembers() throws RemoteException;
   /**
    * A listener passed here crosses the RMI boundary, so it must be serializable or a remote
    * object.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException;
   public void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException;
}
