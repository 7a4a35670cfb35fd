package com.ralnoro.servlet.tbeans.remotefileselector2;

/**
 * The keys under which the Remote File Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface RemoteFileSelectorKeysInterface
{
	/**
	 * Child keys of the selector; the component under RFS_SEARCH gets the selector's fields
	 * template.
	 */
	String RFS_DETAILVIEW = "RFS_DETAILVIEW";
	String RFS_FILE_DETAILVIEW = "RFS_FILE_DETAILVIEW";
	String RFS_SEARCH = "RFS_SEARCH";
	String RFS_SEARCH_DETAILVIEW = "RFS_SEARCH_DETAILVIEW";
	String RFS_TOOLBAR = "RFS_TOOLBAR";
	String RFS_TOOLBAR_LOCATION_CHOICE = "RFS_TOOLBAR_LOCATION_CHOICE";
	String RFS_TOOLBAR_LOCATION_LABEL = "RFS_TOOLBAR_LOCATION_LABEL";
	String RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT = "RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT";
	String RFS_UPONELEVEL_ACTION = "RFS_UPONELEVEL_ACTION";
}
