/*
 * Holds only static string and integer tables that describe the bookmark manager's attributes, its
 * methods under three names each, and one integer array per method; no code runs here. Each array
 * is named after a third-column entry of the methods table, so renaming a method there means
 * renaming its array as well.
 */
package com.ralnoro.sasserver;

public class BookmarkManagerInterfaceSCLClassInfo
{
	/**
	 * Each row has three strings, and the first column is RO for description and RW for the rest.
	 * SAS_msglist is the only row whose third name differs from its second: it is _msglist.
	 */
	public static final String[][] attributes =
	{
	{"RO","description","description"},
	{"RW","dsname","dsname"},
	{"RW","mddb","mddb"},
	{"RW","SAS_msglist","_msglist"},
	{"RW","datasetMacro","datasetMacro"},
	{"RW","cachelist","cachelist"},
	{"RW","bmkUseCache","bmkUseCache"}
	};

	/**
	 * The first six rows repeat one name in all three columns. The remaining rows come in pairs,
	 * such as getUsers and _getUsers, that share the underscored second column; the delegate calls
	 * methods by those underscored names. The third column is empty for setBookmarks, getUsers,
	 * getBookmarkData and getBookmarks.
	 */
	public static final String[][] methods =
	{
	{"DELETEBOOKMARK","DELETEBOOKMARK","DELETEBOOKMARK"},
	{"GETCONTROL","GETCONTROL","GETCONTROL"},
	{"GETCURRENTBOOKMARK","GETCURRENTBOOKMARK","GETCURRENTBOOKMARK"},
	{"MAKECONTROL","MAKECONTROL","MAKECONTROL"},
	{"SAVEBOOKMARK","SAVEBOOKMARK","SAVEBOOKMARK"},
	{"SETCONTROL","SETCONTROL","SETCONTROL"},
	{"setBookmarks","_setBookmarks",""},
	{"getUsers","_getUsers",""},
	{"validateUser","_validateUser","SAS_validateUser"},
	{"reset","_reset","SAS_reset"},
	{"getBookmarkData","_getBookmarkData",""},
	{"getBookmarks","_getBookmarks",""},
	{"getPublicBookmarks","_getPublicBookmarks","SAS_GETPUBLICBOOKMARKS"},
	{"getCacheList","_getCacheList","SAS_getCacheList"},
	{"term","_term","SAS_term"},
	{"_setBookmarks","_setBookmarks","SAS_SETBOOKMARKS"},
	{"_getUsers","_getUsers","SAS_getUsers"},
	{"_validateUser","_validateUser","SAS_validateUser"},
	{"_getMessage","_getMessage","SAS_getMessage"},
	{"_reset","_reset","SAS_reset"},
	{"_getBookmarkData","_getBookmarkData","SAS_getBookmarkData"},
	{"_getBookmarks","_getBookmarks","SAS_GETBOOKMARKS"},
	{"_getPublicBookmarks","_getPublicBookmarks","SAS_GETPUBLICBOOKMARKS"},
	{"_getCacheList","_getCacheList","SAS_getCacheList"},
	{"_term","_term","SAS_term"}
	};

	// ------------ method parameters -----------
	public static final int[] method_DELETEBOOKMARK_parameters =
		{1,1,1,1,1};
	public static final int[] method_GETCONTROL_parameters =
		{};
	public static final int[] method_GETCURRENTBOOKMARK_parameters =
		{1,1,1};
	public static final int[] method_MAKECONTROL_parameters =
		{1};
	public static final int[] method_SAVEBOOKMARK_parameters =
		{1,1,1,1,1,1,1,1,1,1,1,1,1};
	public static final int[] method_SETCONTROL_parameters =
		{1};
	/**
	 * From here the arrays follow the SAS_ names. A name that appears twice in the methods table,
	 * such as SAS_reset, still has only one array.
	 */
	public static final int[] method_SAS_SETBOOKMARKS_parameters =
		{1,1,1,1,1};
	public static final int[] method_SAS_getUsers_parameters =
		{1,1};
	public static final int[] method_SAS_validateUser_parameters =
		{1,1};
	public static final int[] method_SAS_getMessage_parameters =
		{};
	public static final int[] method_SAS_reset_parameters =
		{};
	public static final int[] method_SAS_getBookmarkData_parameters =
		{1};
	public static final int[] method_SAS_GETBOOKMARKS_parameters =
		{1,1,1};
	public static final int[] method_SAS_GETPUBLICBOOKMARKS_parameters =
		{1,1};
	public static final int[] method_SAS_getCacheList_parameters =
		{};
	public static final int[] method_SAS_term_parameters =
		{};
}
