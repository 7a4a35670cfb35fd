package com.ralnoro.servlet.tbeans.dataselectors.dataitems.html;

/**
 * The style keys of the parts of the Single Tree Data Item Selector Panel; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface SingleTreeDataItemSelectorPanelStyleKeysInterface
{
	String DATAITEM_PANEL_CONTAINER = "DATAITEM_PANEL_CONTAINER";
	String DATAITEM_TREEVIEW_CONTAINER = "DATAITEM_TREEVIEW_CONTAINER";
	/**
	 * Disabled looks have keys of their own, so a disabled style needs its own map entry rather
	 * than a change to the enabled one.
	 */
	String DISABLED_BUTTON_STYLE = "DISABLED_BUTTON_STYLE";
	String DISABLED_MENUITEM_STYLE = "DISABLED_MENUITEM_STYLE";
	String MENUITEM_STYLE = "MENUITEM_STYLE";
	String MENULINK_STYLE = "MENULINK_STYLE";
	String QUERY_MESSAGE_CONTAINER = "QUERY_MESSAGE_CONTAINER";
	String TREEVIEW_DISABLED = "TREEVIEW_DISABLED";
}
