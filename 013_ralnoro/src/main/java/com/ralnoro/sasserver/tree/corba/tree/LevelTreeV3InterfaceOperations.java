/*
 * Declares the operations a level-tree servant must provide, extending
 * LevelTreeV2InterfaceOperations with access-key, tab-index, image alt-text and title settings.
 * Each setting comes as a pair of column name and value, and each pair is offered twice: once with
 * the SAS_ prefix and once as a plain get/set pair.
 */
package com.ralnoro.sasserver.tree.corba.tree;

public interface LevelTreeV3InterfaceOperations extends LevelTreeV2InterfaceOperations {
	/**
	 * superID is declared as a same-named reader and writer pair, the usual IDL-to-Java shape for
	 * an attribute, and it holds a CORBA object reference.
	 */
	org.omg.CORBA.Object superID();

	void superID(org.omg.CORBA.Object superID);

	/**
	 * An implementation has to supply both this SAS_-prefixed form and the plain
	 * getAccessKeyColumnName form below; nothing here ties their results together.
	 */
	String SAS_getAccessKeyColumnName();

	void SAS_setAccessKeyColumnName(String accessKeyColumnName);

	String SAS_getAccessKey();

	void SAS_setAccessKey(String accessKey);

	String getAccessKeyColumnName();

	void setAccessKeyColumnName(String accessKeyColumnName);

	String getAccessKey();

	void setAccessKey(String accessKey);

	String SAS_getTabIndexColumnName();

	void SAS_setTabIndexColumnName(String tabIndexColumnName);

	/**
	 * The tab index is carried as a double, not an integer, in both its SAS_ and plain forms.
	 */
	double SAS_getTabIndex();

	void SAS_setTabIndex(double tabIndex);

	String getTabIndexColumnName();

	void setTabIndexColumnName(String tabIndexColumnName);

	double getTabIndex();

	void setTabIndex(double tabIndex);

	/**
	 * The alt-text column names end in ColNm rather than ColumnName, so callers must use these
	 * exact names.
	 */
	String SAS_getDefaultImageAltTextColNm();

	void SAS_setDefaultImageAltTextColNm(String defaultImageAltTextColNm);

	String SAS_getDefaultImageAltText();

	void SAS_setDefaultImageAltText(String defaultImageAltText);

	String getDefaultImageAltTextColNm();

	void setDefaultImageAltTextColNm(String defaultImageAltTextColNm);

	String getDefaultImageAltText();

	void setDefaultImageAltText(String defaultImageAltText);

	String SAS_getExpandedImageAltTextColNm();

	void SAS_setExpandedImageAltTextColNm(String expandedImageAltTextColNm);

	String SAS_getExpandedImageAltText();

	void SAS_setExpandedImageAltText(String expandedImageAltText);

	String getExpandedImageAltTextColNm();

	void setExpandedImageAltTextColNm(String expandedImageAltTextColNm);

	String getExpandedImageAltText();

	void setExpandedImageAltText(String expandedImageAltText);

	String SAS_getTitleColumnName();

	void SAS_setTitleColumnName(String titleColumnName);

	String SAS_getTitle();

	void SAS_setTitle(String title);

	String getTitleColumnName();

	void setTitleColumnName(String titleColumnName);

	String getTitle();

	void setTitle(String title);
}
