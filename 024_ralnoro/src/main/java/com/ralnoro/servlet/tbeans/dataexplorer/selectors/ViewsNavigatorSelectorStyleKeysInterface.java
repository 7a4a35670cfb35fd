package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * Style map keys for this selector.
 */
public interface ViewsNavigatorSelectorStyleKeysInterface {
	/** style key associated with the bookmarks tree style */
	public final static String VIEWSNAVIGATORSELECTOR_TREE = "VIEWSNAVIGATORSELECTOR_TREE";

}
