/*
 * Implements LevelTreeV2Interface and LevelTreeInterface on RemoteDesignTimeBaseClient. Each
 * public property passes through the inherited _getValue and _setValue calls under a key made of
 * the property name, a dot and the Java type name. Beside the column-name, image, URL, data set
 * and where properties, it carries Key and KeyColumnName, each read and written under one shared
 * key string. The underscore-prefixed methods, listener registration, close and validate have
 * empty bodies or return null or false. The constructor names the remote catalog and object before
 * the instance can be used.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeLevelTreeV2 extends RemoteDesignTimeBaseClient implements LevelTreeV2Interface, LevelTreeInterface
{
	/**
	 * Equal to the value in the other three classes of this package; altering it breaks
	 * deserialization of instances written under the current value.
	 */
	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * These per-instance class-name strings contain V2, like the catalog and object name set
	 * below. They are assigned after super() and before the constructor body.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.tree._rprxJ2LevelTreeV2";
	String m_proxy2 = "com.ralnoro.sasserver.tree._rprxRSCLLevelTreeV2";

	public _rprxRemoteDesignTimeLevelTreeV2() {
		super();
		// These run after the superclass constructor, so the catalog and name are set before the
		// first property call. They differ from the first class's strings only by the V2 in each.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.TREEV2.CLASS");		
		_RemoteObject_setName("LevelTreeV2");		
	}

	public int	_RemoteObject_version() {
		// Returns 12 like the other classes here, so the version alone does not tell them apart.
		return 12;
	}	


	// Prevent cloning
	public  Object clone() throws CloneNotSupportedException {
		// Throws on every call, so a copy has to be made by constructing a new instance and
		// setting its properties.
		throw new CloneNotSupportedException();
	}

	public java.lang.String getKey()
	{
		// Key.java.lang.String is read here and written by setKey. A null from _getValue passes
		// the cast, and another type throws ClassCastException.
		return (java.lang.String) _getValue("Key.java.lang.String");
	}
 	public void setKey(java.lang.String key)
 	{
 		_setValue("Key.java.lang.String", key );
 	}
 	public java.lang.String getKeyColumnName()
 	{
 		return (java.lang.String) _getValue("KeyColumnName.java.lang.String");
 	}
 	public void setKeyColumnName(java.lang.String keyColumnName)
 	{
 		_setValue("KeyColumnName.java.lang.String", keyColumnName );
 	}
 	public java.lang.String getURL()
 	{
 		return (java.lang.String) _getValue("URL.java.lang.String");
 	}
 	public void close()
 	{
 	}
 	public void setURL(java.lang.String uRL)
 	{
 		_setValue("URL.java.lang.String", uRL );
 	}
 	/**
 	 * Empty body, so validate never raises the declared TableException.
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
 		// Cast to String[] and returned as the same reference _getValue gave, with no copy made
 		// here.
 		return (java.lang.String[]) _getValue("NameValuePairColumns.java.lang.String[]");
 	}
 	public void setNameValuePairColumns(java.lang.String[] nameValuePairColumns)
 	{
 		_setValue("NameValuePairColumns.java.lang.String[]", nameValuePairColumns );
 	}
 	public com.ralnoro.models.NodeInterface getRoot()
 	{
 		// Only a getter exists for Root in this class, so its value comes solely through
 		// _getValue; null passes the cast.
 		return (com.ralnoro.models.NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
 	}
 	/**
 	 * From here through _getMembers, the underscore-prefixed methods ignore their arguments and
 	 * leave the keyed values alone. A value set through setDataSet is therefore not visible
 	 * through _getDataSet, which returns null.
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
 		// Always false, independent of anything written through the public setters.
 		return false;
 	}
 	public com.ralnoro.collection.hlist.HListInterface _getMembers()
 	{
 		return null;
 	}
 	/**
 	 * Listeners are discarded, so this class keeps none and removeContentsChangedListener has
 	 * nothing to remove.
 	 */
 	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public java.lang.String getLevelColumnName()
 	{
 		// For levelColumnName the key is LevelColumnName.java.lang.String, built as property name,
 		// dot, type name; the setter below uses the identical literal.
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
