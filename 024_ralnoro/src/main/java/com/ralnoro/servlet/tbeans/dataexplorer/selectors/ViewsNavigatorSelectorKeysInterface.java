package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * Keys for the components that this selector registers in its element map.
 */
public interface ViewsNavigatorSelectorKeysInterface {
	/**
	 * The key used to access the component containing the tree from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_TREE = "VIEWS_NAVIGATOR_TREE";
	/**
	 * The key used to access the component containing the label from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_LABEL = "VIEWS_NAVIGATOR_LABEL";
	/**
	 * The key used to access the component containing the bookmarks image from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_IMAGE = "VIEWS_NAVIGATOR_IMAGE";

	/**
	 * The key used to access the component containing a save view button from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_SAVE_VIEW_BUTTON = "VIEWS_NAVIGATOR_SAVE_VIEW_BUTTON";
	/**
	 * The key used to access the component containing a go to selected button from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_GO_TO_SELECTED_BUTTON = "VIEWS_NAVIGATOR_GO_TO_SELECTED_BUTTON";
	/**
	 * The key used to access the component containing a save view as button from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_SAVE_VIEW_AS_BUTTON = "VIEWS_NAVIGATOR_SAVE_VIEW_AS_BUTTON";
	/**
	 * The key used to access the component containing a manage views button from the element map.
	 */
	public final static String VIEWS_NAVIGATOR_MANAGE_VIEWS_BUTTON = "VIEWS_NAVIGATOR_MANAGE_VIEWS_BUTTON";
}
