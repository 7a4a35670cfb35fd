package com.ralnoro.servlet.tbeans.remotefileselector2.html;

/**
 * The style keys of the parts of the Remote File Selector; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface RemoteFileSelectorStyleKeysInterface
{
	/**
	 * Keep each value equal to its constant's name, because the style map is looked up with these
	 * same strings.
	 */
	String RFS_CONTAINER_STYLE = "RFS_CONTAINER_STYLE";
	String RFS_DETAILVIEW_STYLE = "RFS_DETAILVIEW_STYLE";
	String RFS_SEARCH_STYLE = "RFS_SEARCH_STYLE";
	String RFS_TOOLBAR_CONTAINER_STYLE = "RFS_TOOLBAR_CONTAINER_STYLE";
	String RFS_TOOLBAR_STYLE = "RFS_TOOLBAR_STYLE";
	String TABLEVIEW_COLUMN_HEADER_STYLE = "TABLEVIEW_COLUMN_HEADER_STYLE";
	String TABLEVIEW_DATA_STYLE = "TABLEVIEW_DATA_STYLE";
	String TABLEVIEW_STYLE = "TABLEVIEW_STYLE";
}
