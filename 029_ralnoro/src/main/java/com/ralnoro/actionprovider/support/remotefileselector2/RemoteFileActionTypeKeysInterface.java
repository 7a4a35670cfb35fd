package com.ralnoro.actionprovider.support.remotefileselector2;

/**
 * Interface to hold the strings identifying the various RemoteFile ActionTypes
 */
public interface RemoteFileActionTypeKeysInterface {

	/** Identifies the "Open folder" action. **/
	public static final String OPEN_FOLDER_ACTION = "OPEN_FOLDER_ACTION";

	/** Identifies the "Up one level" action. **/
	public static final String UP_ONE_LEVEL_ACTION = "UP_ONE_LEVEL_ACTION";

	/** Identifies the "Start search" action. **/
	public static final String START_SEARCH_ACTION = "START_SEARCH_ACTION";

	/** Identifies the "Add Folder" action. **/
	public static final String ADD_FOLDER_ACTION = "ADD_FOLDER_ACTION";

	/** Identifies the "Display search results" action. **/
	public static final String DISPLAY_SEARCH_RESULTS_ACTION = "DISPLAY_SEARCH_RESULTS_ACTION";

	/** Identifies the "Back Arrow" button used for navigating when the RemoteFileServerViewer is in search mode **/
	public static final String GO_BACK_ACTION = "GO_BACK_ACTION";

	/** Identifies the "View Selection" action. **/
	public static final String VIEW_SELECTION_ACTION = "VIEW_SELECTION_ACTION";

	/**Identifies the "Filter Type" action**/
	public static final String FILTER_TYPE_ACTION = "FILTER_TYPE_ACTION";
}
