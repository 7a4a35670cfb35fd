package com.ralnoro.sasserver.tree.corba.tree;

/**
 * Operations contract behind LevelTreeInterface. The Attribute ID and Method ID comments give the
 * remote name each SAS_ method maps to. The unprefixed methods mirror those calls and omit
 * isValid.
 */
public interface LevelTreeInterfaceOperations
{
	// Attribute ID: dataset
	String SAS_getDataSet();
	void SAS_setDataSet(String value);
	/**
	 * SAS_term and SAS_close carry no attribute or method id here, unlike their neighbours.
	 */
	void SAS_term();
	void SAS_close();
	// Attribute ID: rootNodeName
	String SAS_getRootNodeName();
	// Attribute ID: where
	void SAS_setWhere(byte where[]);
	// Attribute ID: URL
	String SAS_getURL();
	void SAS_setURL(String value);
	// Attribute ID: textColumnName
	String SAS_getTextColumnName();
	void SAS_setTextColumnName(String value);
	// Attribute ID: levelColumnName
	String SAS_getLevelColumnName();
	void SAS_setLevelColumnName(String value);
	// Attribute ID: indexColumnName
	String SAS_getIndexColumnName();
	void SAS_setIndexColumnName(String value);
	// Attribute ID: URLColumnName
	String SAS_getURLColumnName();
	void SAS_setURLColumnName(String value);
	// Attribute ID: defaultImageColumnName
	String SAS_getDefaultImageColumnName();
	void SAS_setDefaultImageColumnName(String value);
	// Attribute ID: defaultImage
	String SAS_getDefaultImage();
	void SAS_setDefaultImage(String value);
	// Attribute ID: expandedImageColumnName
	String SAS_getExpandedImageColumnName();
	void SAS_setExpandedImageColumnName(String value);
	// Attribute ID: expandedImage
	String SAS_getExpandedImage();
	void SAS_setExpandedImage(String value);
	// Attribute ID: nameValuePairColumns
	byte[] SAS_getNameValuePairColumns();
	void SAS_setNameValuePairColumns(byte nameValuePairColumns[]);
	// Method ID : getTreeNodes
	byte[] SAS_getTreeNodes();
	// Method ID : validate
	String SAS_validate();
	// Method ID: isValid
	double SAS_isValid();
	/**
	 * Plain counterparts of the SAS_ calls above; getDataSet through setWhere carry no id
	 * comments, unlike the rest.
	 */
	String getDataSet();
	void setDataSet(String value);
	void close();
	String getRootNodeName();
	void setWhere(byte where[]);
	// Attribute ID: textColumnName
	String getTextColumnName();
	void setTextColumnName(String value);
	// Attribute ID: URL
	String getURL();
	void setURL(String value);
	// Attribute ID: levelColumnName
	String getLevelColumnName();
	void setLevelColumnName(String value);
	// Attribute ID: indexColumnName
	String getIndexColumnName();
	void setIndexColumnName(String value);
	// Attribute ID: URLColumnName
	String getURLColumnName();
	void setURLColumnName(String value);
	// Attribute ID: defaultImageColumnName
	String getDefaultImageColumnName();
	void setDefaultImageColumnName(String value);
	// Attribute ID: defaultImage
	String getDefaultImage();
	void setDefaultImage(String value);
	// Attribute ID: expandedImageColumnName
	String getExpandedImageColumnName();
	void setExpandedImageColumnName(String value);
	// Attribute ID: expandedImage
	String getExpandedImage();
	void setExpandedImage(String value);
	// Attribute ID: nameValuePairColumns
	byte[] getNameValuePairColumns();
	void setNameValuePairColumns(byte nameValuePairColumns[]);
	// Method ID : getTreeNodes
	byte[] getTreeNodes();
	// Method ID : validate
	String validate();
}
