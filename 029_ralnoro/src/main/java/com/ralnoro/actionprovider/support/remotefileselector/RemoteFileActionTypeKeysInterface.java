package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.codepolicy.SASScope;

/**
 * Shared action type keys. The values match the identically named constants in
 * BaseRemoteFileSelectorSupport, so either set can be used for comparisons.
 */
@SASScope("ALL")
public interface RemoteFileActionTypeKeysInterface {

    /**
     * Action type key for opening a folder.
     */
    public static final String OPEN_FOLDER_ACTION = "OPEN_FOLDER_ACTION";

    /**   
     * Action type key for moving up one folder level.
     */
    public static final String UP_ONE_LEVEL_ACTION = "UP_ONE_LEVEL_ACTION";

    /**
     * Action type key for starting a search.
     */
    public static final String START_SEARCH_ACTION = "START_SEARCH_ACTION";

    /**
     * Action type key for adding a folder.
     */
    public static final String ADD_FOLDER_ACTION = "ADD_FOLDER_ACTION";

    /**
     * Action type key for displaying search results.
     */
    public static final String DISPLAY_SEARCH_RESULTS_ACTION = "DISPLAY_SEARCH_RESULTS_ACTION";

}
