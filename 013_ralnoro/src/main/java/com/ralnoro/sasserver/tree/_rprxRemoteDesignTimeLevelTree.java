/*
 * Implements the level tree interfaces on top of RemoteDesignTimeBaseClient and routes every
 * public property through the inherited _getValue and _setValue calls. Each key is the property
 * name, a dot and the Java type name. A getter and its setter share one key string, so that string
 * alone ties them together. The underscore-prefixed methods, the listener methods, close and
 * validate do no work and return null, false or nothing.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;

public class _rprxRemoteDesignTimeLevelTree extends RemoteDesignTimeBaseClient implements LevelTreeInterface, ComponentInterface, TreeInterface, RemoteLevelTreeInterface, RemoteSASListInterface, ContentsChangedSource, LevelDataInterface
{
	/**
	 * The three other classes in this package carry the same value; changing it makes instances
	 * serialized under the current value fail to deserialize into this class.
	 */
	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * These are per-instance class-name strings. Java assigns them after super() returns and
	 * before the two calls in the constructor body run.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.tree._rprxJ2LevelTree";
	String m_proxy2 = "com.ralnoro.sasserver.tree._rprxRSCLLevelTree";

	public _rprxRemoteDesignTimeLevelTree() {
		super();
		// These run after the superclass constructor, so the catalog and name are in place before
		// any getter or setter can be called on the new object.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.TREE.CLASS");		
		_RemoteObject_setName("LevelTree");		
	}

	public int	_RemoteObject_version() {
		return 12;
	}	


	// Prevent cloning
	public  Object clone() throws CloneNotSupportedException {
		// Throws on every call, so a second instance with the same properties has to be built with
		// the constructor and setters.
		throw new CloneNotSupportedException();
	}

	public java.lang.String getURL()
	{
		// The result of _getValue is cast to String: null passes the cast, while a stored value of
		// another type throws ClassCastException here.
		return (java.lang.String) _getValue("URL.java.lang.String");
	}
 	public void close()
 	{
 	}
 	public void setURL(java.lang.String uRL)
 	{
 		// Writes the same key that getURL reads. A typo in either literal still compiles but
 		// splits them into two unrelated keys.
 		_setValue("URL.java.lang.String", uRL );
 	}
 	/**
 	 * Empty, so the declared TableException is never thrown from here.
 	 */
 	public void validate() throws com.ralnoro.table.TableException
 	{
 	}
 	public java.lang.String getDataSet()
 	{
 		return (java.lang.String) _getValue("DataSet.java.lang.String");
 	}
 	public void setDataSet(java.lang.String dataSet)
 	{
 		_setValue("DataSet.java.lang.String", dataSet );
 	}
 	public java.lang.String getWhere()
 	{
 		return (java.lang.String) _getValue("Where.java.lang.String");
 	}
 	public void setWhere(java.lang.String where)
 	{
 		_setValue("Where.java.lang.String", where );
 	}
 	public java.lang.String getDefaultImageColumnName()
 	{
 		return (java.lang.String) _getValue("DefaultImageColumnName.java.lang.String");
 	}
 	public void setDefaultImageColumnName(java.lang.String defaultImageColumnName)
 	{
 		_setValue("DefaultImageColumnName.java.lang.String", defaultImageColumnName );
 	}
 	public java.lang.String getDefaultImage()
 	{
 		return (java.lang.String) _getValue("DefaultImage.java.lang.String");
 	}
 	public void setDefaultImage(java.lang.String defaultImage)
 	{
 		_setValue("DefaultImage.java.lang.String", defaultImage );
 	}
 	public java.lang.String getExpandedImageColumnName()
 	{
 		return (java.lang.String) _getValue("ExpandedImageColumnName.java.lang.String");
 	}
 	public void setExpandedImageColumnName(java.lang.String expandedImageColumnName)
 	{
 		_setValue("ExpandedImageColumnName.java.lang.String", expandedImageColumnName );
 	}
 	public java.lang.String getExpandedImage()
 	{
 		return (java.lang.String) _getValue("ExpandedImage.java.lang.String");
 	}
 	public void setExpandedImage(java.lang.String expandedImage)
 	{
 		_setValue("ExpandedImage.java.lang.String", expandedImage );
 	}
 	public java.lang.String getURLColumnName()
 	{
 		return (java.lang.String) _getValue("URLColumnName.java.lang.String");
 	}
 	public void setURLColumnName(java.lang.String uRLColumnName)
 	{
 		_setValue("URLColumnName.java.lang.String", uRLColumnName );
 	}
 	public java.lang.String[] getNameValuePairColumns()
 	{
 		// The array reference from _getValue is cast and returned without a copy being made in
 		// this method.
 		return (java.lang.String[]) _getValue("NameValuePairColumns.java.lang.String[]");
 	}
 	public void setNameValuePairColumns(java.lang.String[] nameValuePairColumns)
 	{
 		_setValue("NameValuePairColumns.java.lang.String[]", nameValuePairColumns );
 	}
 	public com.ralnoro.models.NodeInterface getRoot()
 	{
 		// No setter in this class writes this key, so the root comes only from what _getValue
 		// finds; the cast lets null through.
 		return (com.ralnoro.models.NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
 	}
 	/**
 	 * From here through _getMembers, each underscore-prefixed method ignores its arguments:
 	 * getters return null, setters do nothing, and none touches the keyed values used by the
 	 * public getters.
 	 */
 	public java.lang.String _getDataSet()
 	{
 		return null;
 	}
 	public void _setDataSet(java.lang.String dataSet)
 	{
 	}
 	public com.ralnoro.collection.hlist.HListInterface _getWhere()
 	{
 		return null;
 	}
 	public void _setWhere(com.ralnoro.collection.hlist.HListInterface where)
 	{
 	}
 	public java.lang.String _getDefaultIconColumn()
 	{
 		return null;
 	}
 	public void _setDefaultIconColumn(java.lang.String defaultIconColumn)
 	{
 	}
 	public java.lang.String _getDefaultIcon()
 	{
 		return null;
 	}
 	public void _setDefaultIcon(java.lang.String defaultIcon)
 	{
 	}
 	public java.lang.String _getExpandedIcon()
 	{
 		return null;
 	}
 	public void _setExpandedIcon(java.lang.String expandedIcon)
 	{
 	}
 	public java.lang.String _getExpandedIconColumn()
 	{
 		return null;
 	}
 	public void _setExpandedIconColumn(java.lang.String expandedIconColumn)
 	{
 	}
 	public java.lang.String _getLevelColumn()
 	{
 		return null;
 	}
 	public void _setLevelColumn(java.lang.String levelColumn)
 	{
 	}
 	public java.lang.String _getIndexColumn()
 	{
 		return null;
 	}
 	public void _setIndexColumn(java.lang.String indexColumn)
 	{
 	}
 	public java.lang.String _getLinkColumn()
 	{
 		return null;
 	}
 	public void _setLinkColumn(java.lang.String linkColumn)
 	{
 	}
 	public java.lang.String _getLink()
 	{
 		return null;
 	}
 	public void _setLink(java.lang.String link)
 	{
 	}
 	public java.lang.String[] _getNameValuePairColumns()
 	{
 		return null;
 	}
 	public void _setNameValuePairColumns(java.lang.String[] nameValuePairColumns)
 	{
 	}
 	public java.lang.String _getTextColumn()
 	{
 		return null;
 	}
 	public void _setTextColumn(java.lang.String textColumn)
 	{
 	}
 	public com.ralnoro.collection.hlist.HListInterface _getTreeNodes()
 	{
 		return null;
 	}
 	public java.lang.String _validate()
 	{
 		return null;
 	}
 	public boolean _isValid()
 	{
 		// Fixed at false, whatever the public setters have written, and _validate above returns
 		// null on every call.
 		return false;
 	}
 	public com.ralnoro.collection.hlist.HListInterface _getMembers()
 	{
 		return null;
 	}
 	/**
 	 * The listener is dropped, not stored, so the remove method below has nothing to undo.
 	 */
 	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public java.lang.String getLevelColumnName()
 	{
 		// Key example: the property LevelColumnName of type java.lang.String gives
 		// LevelColumnName.java.lang.String, the literal used by both this getter and its setter.
 		return (java.lang.String) _getValue("LevelColumnName.java.lang.String");
 	}
 	public void setLevelColumnName(java.lang.String levelColumnName)
 	{
 		_setValue("LevelColumnName.java.lang.String", levelColumnName );
 	}
 	public java.lang.String getIndexColumnName()
 	{
 		return (java.lang.String) _getValue("IndexColumnName.java.lang.String");
 	}
 	public void setIndexColumnName(java.lang.String indexColumnName)
 	{
 		_setValue("IndexColumnName.java.lang.String", indexColumnName );
 	}
 	public java.lang.String getTextColumnName()
 	{
 		return (java.lang.String) _getValue("TextColumnName.java.lang.String");
 	}
 	public void setTextColumnName(java.lang.String textColumnName)
 	{
 		_setValue("TextColumnName.java.lang.String", textColumnName );
 	}
}
