/*
 * Holds only constant tables for a V3 tree class: a method table of 20 rows in five groups of
 * four, and 40 int parameter arrays. Each group covers one feature, with a column-name getter and
 * setter followed by a value getter and setter. The features are access key, tab index, default
 * image alt text, expanded image alt text and title. Each group's arrays appear twice, first under
 * the SAS_ name and then under the plain name without the underscore; getters map to empty arrays
 * and setters to {1}.
 */
package com.ralnoro.sasserver.tree;

/**
 * Lookup tables for the V3 SCL class. Its single attribute row marks superID as RW. In the
 * alt-text rows the column-name methods are shortened to ColNm. In every row, including the
 * _getTitle and _setTitle rows, the SAS_ name is in the third column.
 */
public class LevelTreev3InterfaceSCLClassInfo
{
	// attributes
	static final public String attributes[][] =	{
		{"RW","superID","superID"},
	};

	// methods
	static final public String methods[][] = {
		{"_getAccessKeyColumnName", "_getAccessKeyColumnName", "SAS_getAccessKeyColumnName"},
		{"_setAccessKeyColumnName", "_setAccessKeyColumnName", "SAS_setAccessKeyColumnName"},
		{"_getAccessKey", "_getAccessKey", "SAS_getAccessKey"},
		{"_setAccessKey", "_setAccessKey", "SAS_setAccessKey"},
		
		{"_getTabIndexColumnName", "_getTabIndexColumnName", "SAS_getTabIndexColumnName"},
		{"_setTabIndexColumnName", "_setTabIndexColumnName", "SAS_setTabIndexColumnName"},
		{"_getTabIndex", "_getTabIndex", "SAS_getTabIndex"},
		{"_setTabIndex", "_setTabIndex", "SAS_setTabIndex"},
		
		{"_getDefaultImageAltTextColNm", "_getDefaultImageAltTextColNm", "SAS_getDefaultImageAltTextColNm"},
		{"_setDefaultImageAltTextColNm", "_setDefaultImageAltTextColNm", "SAS_setDefaultImageAltTextColNm"},
		{"_getDefaultImageAltText", "_getDefaultImageAltText", "SAS_getDefaultImageAltText"},
		{"_setDefaultImageAltText", "_setDefaultImageAltText", "SAS_setDefaultImageAltText"},

		{"_getExpandedImageAltTextColNm", "_getExpandedImageAltTextColNm", "SAS_getExpandedImageAltTextColNm"},
		{"_setExpandedImageAltTextColNm", "_setExpandedImageAltTextColNm", "SAS_setExpandedImageAltTextColNm"},
		{"_getExpandedImageAltText", "_getExpandedImageAltText", "SAS_getExpandedImageAltText"},
		{"_setExpandedImageAltText", "_setExpandedImageAltText", "SAS_setExpandedImageAltText"},
		
		{"_getTitleColumnName", "_getTitleColumnName", "SAS_getTitleColumnName"},
		{"_setTitleColumnName", "_setTitleColumnName", "SAS_setTitleColumnName"},
		{"_getTitle", "_getTitle", "SAS_getTitle"},
		{"_setTitle", "_setTitle", "SAS_setTitle"},
	};

	/**
	 * Array names follow method_ + third column + _parameters, so the row for
	 * _getAccessKeyColumnName leads here. Unlike the base and V2 tables, this class has no _term
	 * row or array.
	 */
	static final public int method_SAS_getAccessKeyColumnName_parameters[] =    		  {};
	static final public int method_SAS_setAccessKeyColumnName_parameters[] =    		  {1};
	static final public int method_SAS_getAccessKey_parameters[] =    		  {};
	static final public int method_SAS_setAccessKey_parameters[] =    		  {1};
	
	/**
	 * These plain-name arrays hold the same contents as the four SAS_ arrays just above: each
	 * setter array has the single element 1, and each getter array is empty.
	 */
	static final public int method_getAccessKeyColumnName_parameters[] =    		  {};
	static final public int method_setAccessKeyColumnName_parameters[] =    		  {1};
	/**
	 * LevelTreeV3Interface declares only column-name accessors; value accessors such as
	 * getAccessKey and setAccessKey appear in these tables but not in that interface.
	 */
	static final public int method_getAccessKey_parameters[] =    		  {};
	static final public int method_setAccessKey_parameters[] =    		  {1};


	static final public int method_SAS_getTabIndexColumnName_parameters[] =    		  {};
	static final public int method_SAS_setTabIndexColumnName_parameters[] =    		  {1};
	static final public int method_SAS_getTabIndex_parameters[] =    		  {};
	static final public int method_SAS_setTabIndex_parameters[] =    		  {1};
	
	static final public int method_getTabIndexColumnName_parameters[] =    		  {};
	static final public int method_setTabIndexColumnName_parameters[] =    		  {1};
	static final public int method_getTabIndex_parameters[] =    		  {};
	static final public int method_setTabIndex_parameters[] =    		  {1};
	
	
	/**
	 * Array names built from these rows end in ColNm, which differs from the ColumnName endings of
	 * the alt-text methods in LevelTreeV3Interface, so a name formed from an interface method
	 * finds no field here.
	 */
	static final public int method_SAS_getDefaultImageAltTextColNm_parameters[] =    		  {};
	static final public int method_SAS_setDefaultImageAltTextColNm_parameters[] =    		  {1};
	static final public int method_SAS_getDefaultImageAltText_parameters[] =    		  {};
	static final public int method_SAS_setDefaultImageAltText_parameters[] =    		  {1};
	
	static final public int method_getDefaultImageAltTextColNm_parameters[] =    		  {};
	static final public int method_setDefaultImageAltTextColNm_parameters[] =    		  {1};
	static final public int method_getDefaultImageAltText_parameters[] =    		  {};
	static final public int method_setDefaultImageAltText_parameters[] =    		  {1};
	
	static final public int method_SAS_getExpandedImageAltTextColNm_parameters[] =    		  {};
	static final public int method_SAS_setExpandedImageAltTextColNm_parameters[] =    		  {1};
	static final public int method_SAS_getExpandedImageAltText_parameters[] =    		  {};
	static final public int method_SAS_setExpandedImageAltText_parameters[] =    		  {1};
	
	static final public int method_getExpandedImageAltTextColNm_parameters[] =    		  {};
	static final public int method_setExpandedImageAltTextColNm_parameters[] =    		  {1};
	static final public int method_getExpandedImageAltText_parameters[] =    		  {};
	static final public int method_setExpandedImageAltText_parameters[] =    		  {1};
	
	
	/**
	 * The title group closes the table with the same pattern: the column-name pair, then the value
	 * pair, with each setter mapped to {1}.
	 */
	static final public int method_SAS_getTitleColumnName_parameters[] =    		  {};
	static final public int method_SAS_setTitleColumnName_parameters[] =    		  {1};
	static final public int method_SAS_getTitle_parameters[] =    		  {};
	static final public int method_SAS_setTitle_parameters[] =    		  {1};
	
	/**
	 * Last plain-name group; names built from the _getTitle and _setTitle rows resolve here as
	 * method_getTitle_parameters and method_setTitle_parameters.
	 */
	static final public int method_getTitleColumnName_parameters[] =    		  {};
	static final public int method_setTitleColumnName_parameters[] =    		  {1};
	static final public int method_getTitle_parameters[] =    		  {};
	static final public int method_setTitle_parameters[] =    		  {1};
	
	

}
