/*
 * Declares the remote operations of a level tree object, which callers reach as a CORBA reference
 * because the interface extends org.omg.CORBA.Object. Each property appears twice, once with a
 * SAS_ prefix and once without, but SAS_isValid has no unprefixed form. Most properties are string
 * getter and setter pairs, while the where condition, the name-value pair columns and the tree
 * nodes are passed as raw byte arrays.
 */
package com.ralnoro.sasserver.tree.corba.tree;

public interface LevelTreeInterface
	extends	org.omg.CORBA.Object
{
	void SAS_term();
	String SAS_getDataSet();
	void SAS_setDataSet(String value);
	void SAS_close();
	/**
	 * The root node name can only be read and the where condition can only be written; neither has
	 * the opposite accessor under either name.
	 */
	String SAS_getRootNodeName();
	void SAS_setWhere(byte where[]);
	String SAS_getURL();
	void SAS_setURL(String value);
	String SAS_getTextColumnName();
	void SAS_setTextColumnName(String value);
	String SAS_getLevelColumnName();
	void SAS_setLevelColumnName(String value);
	String SAS_getIndexColumnName();
	void SAS_setIndexColumnName(String value);
	String SAS_getURLColumnName();
	void SAS_setURLColumnName(String value);
	String SAS_getDefaultImageColumnName();
	void SAS_setDefaultImageColumnName(String value);
	String SAS_getDefaultImage();
	void SAS_setDefaultImage(String value);
	String SAS_getExpandedImageColumnName();
	void SAS_setExpandedImageColumnName(String value);
	String SAS_getExpandedImage();
	void SAS_setExpandedImage(String value);
	byte[] SAS_getNameValuePairColumns();
	void SAS_setNameValuePairColumns(byte nameValuePairColumns[]);
	byte[] SAS_getTreeNodes();
	String SAS_validate();
	/**
	 * Returns a double rather than a boolean, so callers must interpret the number themselves.
	 */
	double SAS_isValid();
	String getDataSet();
	void setDataSet(String value);
	void close();
	String getRootNodeName();
	void setWhere(byte where[]);
	String getTextColumnName();
	void setTextColumnName(String value);
	String getURL();
	void setURL(String value);
	String getLevelColumnName();
	void setLevelColumnName(String value);
	String getIndexColumnName();
	void setIndexColumnName(String value);
	String getURLColumnName();
	void setURLColumnName(String value);
	String getDefaultImageColumnName();
	void setDefaultImageColumnName(String value);
	String getDefaultImage();
	void setDefaultImage(String value);
	String getExpandedImageColumnName();
	void setExpandedImageColumnName(String value);
	String getExpandedImage();
	void setExpandedImage(String value);
	byte[] getNameValuePairColumns();
	void setNameValuePairColumns(byte nameValuePairColumns[]);
	byte[] getTreeNodes();
	String validate();
}
