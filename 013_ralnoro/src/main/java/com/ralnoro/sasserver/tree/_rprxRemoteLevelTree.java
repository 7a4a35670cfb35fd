/*
 * Declares the calls a level tree offers through Java RMI. Every method declares
 * java.rmi.RemoteException, so each call can fail in transport as well as in its own logic.
 * Properties come in two families: plain accessors such as getDataSet, getWhere and
 * getDefaultImage, and underscore-prefixed ones such as _getDataSet, _getWhere and
 * _getDefaultIcon. The where condition has a different type in each family: a String in the plain
 * one and an HListInterface in the underscore one. _rprxRemoteLevelTreeServer implements this
 * interface by forwarding each call to a LevelTreeInterface delegate.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.table.TableException;

import java.rmi.RemoteException;

/**
 * Extends RMIBaseInterface, so an implementation can be used wherever that base type is expected.
 * Callers must handle RemoteException on every method below.
 */
public abstract interface _rprxRemoteLevelTree
  extends RMIBaseInterface
{
  /**
   * Declares the general Exception as well as RemoteException, so callers must catch the broad
   * type. The server in this package has an empty body here and narrows the throws clause to
   * RemoteException.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;

  public abstract String getURL()
    throws RemoteException;

  public abstract void close()
    throws RemoteException;

  public abstract void setURL(String url)
    throws RemoteException;

  /**
   * Apart from _RemoteConstructor, this is the only method with a second checked exception,
   * TableException. _validate returns a String and _isValid returns a boolean, and neither
   * declares it.
   */
  public abstract void validate()
    throws RemoteException, TableException;

  public abstract String getDataSet()
    throws RemoteException;

  public abstract void setDataSet(String dataSet)
    throws RemoteException;

  public abstract String getWhere()
    throws RemoteException;

  public abstract void setWhere(String where)
    throws RemoteException;

  public abstract String getDefaultImageColumnName()
    throws RemoteException;

  public abstract void setDefaultImageColumnName(String columnName)
    throws RemoteException;

  public abstract String getDefaultImage()
    throws RemoteException;

  public abstract void setDefaultImage(String image)
    throws RemoteException;

  public abstract String getExpandedImageColumnName()
    throws RemoteException;

  public abstract void setExpandedImageColumnName(String columnName)
    throws RemoteException;

  public abstract String getExpandedImage()
    throws RemoteException;

  public abstract void setExpandedImage(String image)
    throws RemoteException;

  public abstract String getURLColumnName()
    throws RemoteException;

  public abstract void setURLColumnName(String columnName)
    throws RemoteException;

  public abstract String[] getNameValuePairColumns()
    throws RemoteException;

  public abstract void setNameValuePairColumns(String[] columns)
    throws RemoteException;

  public abstract NodeInterface getRoot()
    throws RemoteException;

  public abstract String _getDataSet()
    throws RemoteException;

  public abstract void _setDataSet(String dataSet)
    throws RemoteException;

  /**
   * Returns the where condition as an HListInterface, while getWhere yields a String. An
   * implementation must answer both, because both are part of this contract.
   */
  public abstract HListInterface _getWhere()
    throws RemoteException;

  public abstract void _setWhere(HListInterface where)
    throws RemoteException;

  public abstract String _getDefaultIconColumn()
    throws RemoteException;

  public abstract void _setDefaultIconColumn(String column)
    throws RemoteException;

  public abstract String _getDefaultIcon()
    throws RemoteException;

  public abstract void _setDefaultIcon(String icon)
    throws RemoteException;

  public abstract String _getExpandedIcon()
    throws RemoteException;

  public abstract void _setExpandedIcon(String icon)
    throws RemoteException;

  public abstract String _getExpandedIconColumn()
    throws RemoteException;

  public abstract void _setExpandedIconColumn(String column)
    throws RemoteException;

  public abstract String _getLevelColumn()
    throws RemoteException;

  public abstract void _setLevelColumn(String column)
    throws RemoteException;

  public abstract String _getIndexColumn()
    throws RemoteException;

  public abstract void _setIndexColumn(String column)
    throws RemoteException;

  public abstract String _getLinkColumn()
    throws RemoteException;

  public abstract void _setLinkColumn(String column)
    throws RemoteException;

  public abstract String _getLink()
    throws RemoteException;

  public abstract void _setLink(String link)
    throws RemoteException;

  /**
   * These carry the same String[] type as getNameValuePairColumns and setNameValuePairColumns, but
   * they are separate methods that an implementation answers on its own.
   */
  public abstract String[] _getNameValuePairColumns()
    throws RemoteException;

  public abstract void _setNameValuePairColumns(String[] columns)
    throws RemoteException;

  public abstract String _getTextColumn()
    throws RemoteException;

  public abstract void _setTextColumn(String column)
    throws RemoteException;

  public abstract HListInterface _getTreeNodes()
    throws RemoteException;

  /**
   * Reports through a String return value rather than a checked exception. Only RemoteException
   * can come back as a failure.
   */
  public abstract String _validate()
    throws RemoteException;

  public abstract boolean _isValid()
    throws RemoteException;

  public abstract HListInterface _getMembers()
    throws RemoteException;

  /**
   * Adding and removing a listener are separate remote calls, and each can fail with
   * RemoteException independently of the other.
   */
  public abstract void addContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;

  public abstract void removeContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;

  /**
   * The level, index and text column names also appear in the underscore family as
   * _getLevelColumn, _getIndexColumn and _getTextColumn. Nothing in this interface ties the two
   * families together.
   */
  public abstract String getLevelColumnName()
    throws RemoteException;

  public abstract void setLevelColumnName(String columnName)
    throws RemoteException;

  public abstract String getIndexColumnName()
    throws RemoteException;

  public abstract void setIndexColumnName(String columnName)
    throws RemoteException;

  public abstract String getTextColumnName()
    throws RemoteException;

  public abstract void setTextColumnName(String columnName)
    throws RemoteException;
}
