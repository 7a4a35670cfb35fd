/*
 * Static name tables for the catalog entry list's methods and attributes, plus parameter arrays
 * for several methods.
 */
package com.ralnoro.sasserver.catalogentrylist;

public class CatalogEntryListInterfaceSCLClassInfo
{
	/**
	 * Each row holds three names; the public and underscore forms of a setter share the same third
	 * name, such as "SAS_setCatalog".
	 */
	public static final String[][] methods = {
		{ "setCatalog", "_setCatalog", "SAS_setCatalog" },
		{ "setTypeFilter", "_setTypeFilter", "SAS_setTypeFilter" },
		{ "_setCatalog", "_setCatalog", "SAS_setCatalog" },
		{ "_setTypeFilter", "_setTypeFilter", "SAS_setTypeFilter" },
		{ "_getMembers", "_getMembers", "SAS_getMembers" },
	};
	
	/**
	 * Each row begins with an access code; "SAS_library" is the only row whose last two names
	 * differ.
	 */
	public static final String[][] attributes = {
		{ "RO", "description", "description" },
		{ "RW", "attributes", "attributes" },
		{ "RW", "catd", "catd" },
		{ "RW", "descd", "descd" },
		{ "RW", "fullName", "fullName" },
		{ "RW", "items", "items" },
		{ "RW", "levelCount", "levelCount" },
		{ "RW", "SAS_library", "library" },
		{ "RW", "memList", "memList" },
		{ "RW", "modd", "modd" },
		{ "RW", "typeFilter", "typeFilter" },
		{ "RW", "entriesID", "entriesID" },
	};
	
	/**
	 * The no-argument methods have empty arrays, and each single-argument setter has one element.
	 */
	public static final int method_SAS_getMembers_parameters[] = { };
	public static final int method_SAS_setCatalog_parameters[] = { 1 };
	public static final int method_SAS_setTypeFilter_parameters[] = { 1 };
	public static final int method_SAS_term_parameters[] = { };
	public static final int method_getItemsRemote_parameters[] = { };
	public static final int method_setItemsRemote_parameters[] = { 1 };
}
