/*
 * Declares a remote interface whose operations are mostly paired get/set properties naming table
 * columns and values, plus a root node lookup, validation, content-change listener registration
 * and a close call. Every method declares java.rmi.RemoteException, so each call can fail in
 * transport and callers have to handle that. Two parallel accessor families exist, one plain and
 * one prefixed with an underscore, and their types differ in places: getWhere takes and returns a
 * String, while _getWhere and _setWhere use an HListInterface.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.table.TableException;

/**
 * Arguments and results of an RMI call must be serializable or remote objects, which holds for
 * NodeInterface, HListInterface and ContentsChangedListener as used here.
 */
public interface _rprxRemoteLevelTreeV3
  extends com.ralnoro.rmi.RMIBaseInterface
{
  /**
   * This is the only method declaring plain Exception, so callers must catch Exception here rather
   * than just RemoteException.
   */
  void _RemoteConstructor()
    throws Exception, java.rmi.RemoteException;
  
  void setAccessKeyColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getAcessKeyColumnName()
    throws java.rmi.RemoteException;
  
  void setTabIndexColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getTabIndexColumnName()
    throws java.rmi.RemoteException;
  
  void setDefaultImageAltTextCoulmnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getDefaultImageAltTextColumnName()
    throws java.rmi.RemoteException;
  
  void setExpandedImageAltTextColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getExpandedImageAltTextColumnName()
    throws java.rmi.RemoteException;
  
  void setTitleColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getTitleColumnName()
    throws java.rmi.RemoteException;
  
  String getKey()
    throws java.rmi.RemoteException;
  
  void setKey(String key)
    throws java.rmi.RemoteException;
  
  String getKeyColumnName()
    throws java.rmi.RemoteException;
  
  void setKeyColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getURL()
    throws java.rmi.RemoteException;
  
  void close()
    throws java.rmi.RemoteException;
  
  void setURL(String url)
    throws java.rmi.RemoteException;
  
  /**
   * Reports failure by throwing TableException, whereas _validate returns a String and _isValid
   * returns a boolean, with neither declaring TableException.
   */
  void validate()
    throws java.rmi.RemoteException, TableException;
  
  String getDataSet()
    throws java.rmi.RemoteException;
  
  void setDataSet(String dataSet)
    throws java.rmi.RemoteException;
  
  String getWhere()
    throws java.rmi.RemoteException;
  
  void setWhere(String where)
    throws java.rmi.RemoteException;
  
  String getDefaultImageColumnName()
    throws java.rmi.RemoteException;
  
  void setDefaultImageColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getDefaultImage()
    throws java.rmi.RemoteException;
  
  void setDefaultImage(String image)
    throws java.rmi.RemoteException;
  
  String getExpandedImageColumnName()
    throws java.rmi.RemoteException;
  
  void setExpandedImageColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getExpandedImage()
    throws java.rmi.RemoteException;
  
  void setExpandedImage(String image)
    throws java.rmi.RemoteException;
  
  String getURLColumnName()
    throws java.rmi.RemoteException;
  
  void setURLColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  /**
   * Through RMI, a returned array arrives as a serialized copy, so editing it on the client does
   * not reach the server.
   */
  String[] getNameValuePairColumns()
    throws java.rmi.RemoteException;
  
  /**
   * The array is passed by value over RMI, so later changes the caller makes to it are not seen
   * remotely; the setter has to be called again.
   */
  void setNameValuePairColumns(String[] columns)
    throws java.rmi.RemoteException;
  
  NodeInterface getRoot()
    throws java.rmi.RemoteException;
  
  String _getDataSet()
    throws java.rmi.RemoteException;
  
  void _setDataSet(String dataSet)
    throws java.rmi.RemoteException;
  
  /**
   * Unlike getWhere, this returns the where value as an HListInterface rather than a String.
   */
  HListInterface _getWhere()
    throws java.rmi.RemoteException;
  
  void _setWhere(HListInterface where)
    throws java.rmi.RemoteException;
  
  String _getDefaultIconColumn()
    throws java.rmi.RemoteException;
  
  void _setDefaultIconColumn(String columnName)
    throws java.rmi.RemoteException;
  
  String _getDefaultIcon()
    throws java.rmi.RemoteException;
  
  void _setDefaultIcon(String icon)
    throws java.rmi.RemoteException;
  
  String _getExpandedIcon()
    throws java.rmi.RemoteException;
  
  void _setExpandedIcon(String icon)
    throws java.rmi.RemoteException;
  
  String _getExpandedIconColumn()
    throws java.rmi.RemoteException;
  
  void _setExpandedIconColumn(String columnName)
    throws java.rmi.RemoteException;
  
  String _getLevelColumn()
    throws java.rmi.RemoteException;
  
  void _setLevelColumn(String columnName)
    throws java.rmi.RemoteException;
  
  String _getIndexColumn()
    throws java.rmi.RemoteException;
  
  void _setIndexColumn(String columnName)
    throws java.rmi.RemoteException;
  
  String _getLinkColumn()
    throws java.rmi.RemoteException;
  
  void _setLinkColumn(String columnName)
    throws java.rmi.RemoteException;
  
  String _getLink()
    throws java.rmi.RemoteException;
  
  void _setLink(String link)
    throws java.rmi.RemoteException;
  
  /**
   * Underscore counterpart of getNameValuePairColumns with the same String[] type and the same
   * copy semantics over RMI.
   */
  String[] _getNameValuePairColumns()
    throws java.rmi.RemoteException;
  
  void _setNameValuePairColumns(String[] columns)
    throws java.rmi.RemoteException;
  
  String _getTextColumn()
    throws java.rmi.RemoteException;
  
  void _setTextColumn(String columnName)
    throws java.rmi.RemoteException;
  
  HListInterface _getTreeNodes()
    throws java.rmi.RemoteException;
  
  /**
   * Returns its outcome as a String rather than throwing, unlike validate.
   */
  String _validate()
    throws java.rmi.RemoteException;
  
  boolean _isValid()
    throws java.rmi.RemoteException;
  
  HListInterface _getMembers()
    throws java.rmi.RemoteException;
  
  /**
   * For callbacks to reach the caller across RMI, the listener must be an exported remote object;
   * a merely serializable one is copied to the server and its callbacks run there.
   */
  void addContentsChangedListener(ContentsChangedListener listener)
    throws java.rmi.RemoteException;
  
  void removeContentsChangedListener(ContentsChangedListener listener)
    throws java.rmi.RemoteException;
  
  /**
   * Plain-named accessors for the level, index and text columns, matching the underscore-prefixed
   * _getLevelColumn, _getIndexColumn and _getTextColumn families declared above.
   */
  String getLevelColumnName()
    throws java.rmi.RemoteException;
  
  void setLevelColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getIndexColumnName()
    throws java.rmi.RemoteException;
  
  void setIndexColumnName(String columnName)
    throws java.rmi.RemoteException;
  
  String getTextColumnName()
    throws java.rmi.RemoteException;
  
  void setTextColumnName(String columnName)
    throws java.rmi.RemoteException;
}
