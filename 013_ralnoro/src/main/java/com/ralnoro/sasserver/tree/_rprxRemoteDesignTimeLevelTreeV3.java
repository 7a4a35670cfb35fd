/*
 * Implements LevelTreeV3Interface and LevelTreeV2Interface on RemoteDesignTimeBaseClient. Every
 * public property passes through the inherited _getValue and _setValue calls under a key made of
 * the property name, a dot and the Java type name. Besides the key, URL, data set, where, image
 * and column-name properties, it carries access key, tab index, alt text and title column names.
 * The key string, not the method name, links each setter to its getter: getAcessKeyColumnName
 * reads the key that setAccessKeyColumnName writes, and both alt text methods use the
 * DefaultImageAltTextCoulmnName key. The underscore-prefixed methods, listener calls, close and
 * validate have empty bodies or return fixed defaults.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeLevelTreeV3 extends RemoteDesignTimeBaseClient implements LevelTreeV3Interface, LevelTreeV2Interface
{
	/**
	 * Same value as the other three classes in this package; changing it breaks deserialization of
	 * instances written with the current value.
	 */
	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * Per-instance class-name strings containing V3, assigned after super() returns and before the
	 * constructor body runs.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.tree._rprxJ2LevelTreeV3";
	String m_proxy2 = "com.ralnoro.sasserver.tree._rprxRSCLLevelTreeV3";

	public _rprxRemoteDesignTimeLevelTreeV3() {
		super();
		// Set right after the superclass constructor, so the catalog and object name exist before
		// any property call. Only the V3 in each string differs from the sibling classes.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.TREEV3.CLASS");		
		_RemoteObject_setName("LevelTreeV3");		
	}

	public int	_RemoteObject_version() {
		// Returns 12, the same as the sibling classes, so the version cannot distinguish this type
		// from them.
		return 12;
	}	


	// Prevent cloning
	public  Object clone() throws CloneNotSupportedException {
		// Throws on every call, so another instance has to come from the constructor and setters.
		throw new CloneNotSupportedException();
	}

	public void setAccessKeyColumnName(java.lang.String accessKeyColumnName)
 	{
 		// Writes the same key that getAcessKeyColumnName reads below. Keeping both literals
 		// identical is what keeps the pair working.
 		_setValue("AccessKeyColumnName.java.lang.String", accessKeyColumnName );
 	}
 	
	/**
	 * This reads the value stored under the exact key "AccessKeyColumnName.java.lang.String".
	 */
	public java.lang.String getAcessKeyColumnName()
	{
		// Renaming either method leaves the pairing intact, but editing either key literal alone
		// breaks it. Null passes the cast.
		return (java.lang.String) _getValue("AccessKeyColumnName.java.lang.String");
	}
	
	public void setTabIndexColumnName(java.lang.String tabIndexColumnName)
 	{
 		// Shares the TabIndexColumnName.java.lang.String literal with the getter below.
 		_setValue("TabIndexColumnName.java.lang.String", tabIndexColumnName );
 	}
 	
	public java.lang.String getTabIndexColumnName()
	{
		return (java.lang.String) _getValue("TabIndexColumnName.java.lang.String");
	}
	
	public void setDefaultImageAltTextCoulmnName(java.lang.String defaultImageAltTextColumnName)
 	{
 		// This key literal matches the getter's below character for character, Coulmn included, so
 		// both methods address the same key even though their method names are spelled
 		// differently.
 		_setValue("DefaultImageAltTextCoulmnName.java.lang.String", defaultImageAltTextColumnName );
 	}
 	
	/**
	 * This reads the key "DefaultImageAltTextCoulmnName.java.lang.String" as written.
	 */
	public java.lang.String getDefaultImageAltTextColumnName()
	{
		return (java.lang.String) _getValue("DefaultImageAltTextCoulmnName.java.lang.String");
	}
	
	public void setExpandedImageAltTextColumnName(java.lang.String expandedImageAltTextColumnName)
 	{
 		// ExpandedImageAltTextColumnName uses Column in both its method names and its key, unlike
 		// the default alt text pair above.
 		_setValue("ExpandedImageAltTextColumnName.java.lang.String", expandedImageAltTextColumnName );
 	}
 	
	public java.lang.String getExpandedImageAltTextColumnName()
	{
		return (java.lang.String) _getValue("ExpandedImageAltTextColumnName.java.lang.String");
	}
	
	public void setTitleColumnName(java.lang.String titleColumnName)
 	{
 		// The title column name follows the same pattern: the key TitleColumnName.java.lang.String
 		// appears in both this setter and its getter.
 		_setValue("TitleColumnName.java.lang.String", titleColumnName );
 	}
 	
	public java.lang.String getTitleColumnName()
	{
		return (java.lang.String) _getValue("TitleColumnName.java.lang.String");
	}
	
	public java.lang.String getKey()
	{
		// Key and KeyColumnName use the same literal key strings as the V2 class.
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
 		// A null from _getValue passes the cast, while a non-String value throws
 		// ClassCastException at this line.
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
 	 * Empty, so the declared TableException never leaves this method.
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
 		return (java.lang.String[]) _getValue("NameValuePairColumns.java.lang.String[]");
 	}
 	public void setNameValuePairColumns(java.lang.String[] nameValuePairColumns)
 	{
 		_setValue("NameValuePairColumns.java.lang.String[]", nameValuePairColumns );
 	}
 	public com.ralnoro.models.NodeInterface getRoot()
 	{
 		// No setter in this class writes the Root key, so it is only read here; null passes the
 		// cast.
 		return (com.ralnoro.models.NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
 	}
 	/**
 	 * From here through _getMembers, the underscore-prefixed methods ignore their arguments and
 	 * never touch the keyed values; for example, _getDataSet returns null even after setDataSet
 	 * has run.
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
 		// Fixed at false on every call, and _validate above likewise returns null.
 		return false;
 	}
 	public com.ralnoro.collection.hlist.HListInterface _getMembers()
 	{
 		return null;
 	}
 	/**
 	 * The listener is neither stored nor notified here, so the removal below has nothing to undo.
 	 */
 	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener contentsChangedListener)
 	{
 	}
 	public java.lang.String getLevelColumnName()
 	{
 		// For levelColumnName the key is LevelColumnName.java.lang.String; its setter uses the
 		// same literal.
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
