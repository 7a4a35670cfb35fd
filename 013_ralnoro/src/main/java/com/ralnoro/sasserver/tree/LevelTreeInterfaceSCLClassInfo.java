/*
 * Holds static lookup tables for a level-tree SCL class and runs no code. There is an empty
 * attribute table and a method table in which each row gives a method name twice, then the same
 * name with a SAS_ prefix. There is also one int array per method, in two groups: one named from
 * the SAS_ column and one from the first column without its leading underscore. Every member is
 * public static final, but final fixes only the array reference, so any code can still change an
 * element and every reader would see the change.
 */
package com.ralnoro.sasserver.tree;

/**
 * All members are static constants and no constructor is declared, so an instance holds nothing of
 * its own and the tables are read through the class.
 */
public class LevelTreeInterfaceSCLClassInfo
{
	// attributes
	static final public String attributes[][] =	{
	};

	// methods
	static final public String methods[][] = {
		{"_term", "_term", "SAS_term"},
		{"_getDataSet", "_getDataSet", "SAS_getDataSet"},
		{"_setDataSet", "_setDataSet", "SAS_setDataSet"},
		{"_close", "_close", "SAS_close"},
		{"_getRootNodeName", "_getRootNodeName", "SAS_getRootNodeName"},
		{"_setWhere", "_setWhere", "SAS_setWhere"},
		{"_getURL", "_getURL", "SAS_getURL"},
		{"_setURL", "_setURL", "SAS_setURL"},
		{"_getTextColumnName", "_getTextColumnName", "SAS_getTextColumnName"},
		{"_setTextColumnName", "_setTextColumnName", "SAS_setTextColumnName"},
		{"_getLevelColumnName", "_getLevelColumnName", "SAS_getLevelColumnName"},
		{"_setLevelColumnName", "_setLevelColumnName", "SAS_setLevelColumnName"},
		{"_getIndexColumnName", "_getIndexColumnName", "SAS_getIndexColumnName"},
		{"_setIndexColumnName", "_setIndexColumnName", "SAS_setIndexColumnName"},
		{"_getURLColumnName", "_getURLColumnName", "SAS_getURLColumnName"},
		{"_setURLColumnName", "_setURLColumnName", "SAS_setURLColumnName"},
		{"_getDefaultImageColumnName", "_getDefaultImageColumnName", "SAS_getDefaultImageColumnName"},
		{"_setDefaultImageColumnName", "_setDefaultImageColumnName", "SAS_setDefaultImageColumnName"},
		{"_getDefaultImage", "_getDefaultImage", "SAS_getDefaultImage"},
		{"_setDefaultImage", "_setDefaultImage", "SAS_setDefaultImage"},
		{"_getExpandedImageColumnName", "_getExpandedImageColumnName", "SAS_getExpandedImageColumnName"},
		{"_setExpandedImageColumnName", "_setExpandedImageColumnName", "SAS_setExpandedImageColumnName"},
		{"_getExpandedImage", "_getExpandedImage", "SAS_getExpandedImage"},
		{"_setExpandedImage", "_setExpandedImage", "SAS_setExpandedImage"},
		{"_getNameValuePairColumns", "_getNameValuePairColumns", "SAS_getNameValuePairColumns"},
		{"_setNameValuePairColumns", "_setNameValuePairColumns", "SAS_setNameValuePairColumns"},
		{"_getTreeNodes", "_getTreeNodes", "SAS_getTreeNodes"},
		{"_validate", "_validate", "SAS_validate"},
		{"_isValid", "_isValid", "SAS_isValid"},
	};

	/**
	 * Each array name is method_ + the third column of a methods row + _parameters, in row order,
	 * 29 in all. Getters, _term, _close, _getTreeNodes, _validate and _isValid map to an empty
	 * array; setters and _setWhere map to the one-element array {1}.
	 */
	static final public int method_SAS_term_parameters[] =                                      {};
	static final public int method_SAS_getDataSet_parameters[] =                                {};
	/**
	 * The row {"_setDataSet", "_setDataSet", "SAS_setDataSet"} leads here: method_ +
	 * SAS_setDataSet + _parameters gives this name. Its single element, 1, is the same as in every
	 * other set-style entry.
	 */
	static final public int method_SAS_setDataSet_parameters[] =                                {1};
	static final public int method_SAS_close_parameters[] =                                     {};
	static final public int method_SAS_getRootNodeName_parameters[] =                           {};
	static final public int method_SAS_setWhere_parameters[] =                                  {1};
	static final public int method_SAS_getURL_parameters[] =                                    {};
	static final public int method_SAS_setURL_parameters[] =                                    {1};
	static final public int method_SAS_getTextColumnName_parameters[] =                         {};
	static final public int method_SAS_setTextColumnName_parameters[] =                         {1};
	static final public int method_SAS_getLevelColumnName_parameters[] =                        {};
	static final public int method_SAS_setLevelColumnName_parameters[] =                        {1};
	static final public int method_SAS_getIndexColumnName_parameters[] =                        {};
	static final public int method_SAS_setIndexColumnName_parameters[] =                        {1};
	static final public int method_SAS_getURLColumnName_parameters[] =                          {};
	static final public int method_SAS_setURLColumnName_parameters[] =                          {1};
	static final public int method_SAS_getDefaultImageColumnName_parameters[] =                 {};
	static final public int method_SAS_setDefaultImageColumnName_parameters[] =                 {1};
	static final public int method_SAS_getDefaultImage_parameters[] =                           {};
	static final public int method_SAS_setDefaultImage_parameters[] =                           {1};
	static final public int method_SAS_getExpandedImageColumnName_parameters[] =                {};
	static final public int method_SAS_setExpandedImageColumnName_parameters[] =                {1};
	static final public int method_SAS_getExpandedImage_parameters[] =                          {};
	static final public int method_SAS_setExpandedImage_parameters[] =                          {1};
	static final public int method_SAS_getNameValuePairColumns_parameters[] =                   {};
	static final public int method_SAS_setNameValuePairColumns_parameters[] =                   {1};
	static final public int method_SAS_getTreeNodes_parameters[] =                              {};
	static final public int method_SAS_validate_parameters[] =                                  {};
	static final public int method_SAS_isValid_parameters[] =                                   {};


	/**
	 * This group repeats the SAS_ group's contents under names built from the first column minus
	 * its underscore, so _getURL becomes method_getURL_parameters. It has 27 arrays: nothing is
	 * named from _term or _isValid, so a name built from those rows finds no field.
	 * getTextColumnName also comes before getURL here, unlike in the methods table.
	 */
	static final public int method_getDataSet_parameters[] =           {};
	static final public int method_setDataSet_parameters[] =           {1};
	static final public int method_close_parameters[] =                {};
	static final public int method_getRootNodeName_parameters[] =      {};
	static final public int method_setWhere_parameters[] =             {1};
	static final public int method_getTextColumnName_parameters[] =    {};
	static final public int method_setTextColumnName_parameters[] =    {1};
	static final public int method_getURL_parameters[] =               {};
	static final public int method_setURL_parameters[] =               {1};
	static final public int method_getLevelColumnName_parameters[] =   {};
	static final public int method_setLevelColumnName_parameters[] =   {1};
	static final public int method_getIndexColumnName_parameters[] =   {};
	static final public int method_setIndexColumnName_parameters[] =   {1};
	static final public int method_getURLColumnName_parameters[] =     {};
	static final public int method_setURLColumnName_parameters[] =     {1};
	static final public int method_getDefaultImageColumnName_parameters[] = {};
	static final public int method_setDefaultImageColumnName_parameters[] = {1};
	static final public int method_getDefaultImage_parameters[] =           {};
	static final public int method_setDefaultImage_parameters[] =           {1};
	static final public int method_getExpandedImageColumnName_parameters[] = {};
	static final public int method_setExpandedImageColumnName_parameters[] = {1};
	static final public int method_getExpandedImage_parameters[] =           {};
	static final public int method_setExpandedImage_parameters[] =           {1};

	/**
	 * These match their SAS_ counterparts: {1} for the name-value-pair setter and empty arrays for
	 * the other three.
	 */
	static final public int method_getNameValuePairColumns_parameters[] = {};
	static final public int method_setNameValuePairColumns_parameters[] = {1};
	static final public int method_getTreeNodes_parameters[] =            {};
	static final public int method_validate_parameters[] =                {};

}
