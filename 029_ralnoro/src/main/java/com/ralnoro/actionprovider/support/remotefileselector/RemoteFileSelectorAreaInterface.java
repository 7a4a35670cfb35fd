package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.codepolicy.SASScope;

/**
 * This interface provides basic area information for the remote file actions.
 */
@SASScope("ALL")
public interface RemoteFileSelectorAreaInterface {

    /**
     * Reserved area type key for the toolbar area.
     */
    public static final String TOOLBAR_AREA = "TOOLBAR_AREA";

    /**
     * Reserved area type key for the combobox area.
     */
    public static final String COMBO_AREA = "COMBO_AREA";

    /**
     * Reserved area type key for the tree area.
     */
    public static final String TREE_AREA = "TREE_AREA";

    /**
     * Reserved area type key for the drill down combobox area.
     */
    public static final String DRILL_DOWN_AREA = "DRILL_DOWN_AREA";

    /**
     * Reserved area type key for the filter type (a combobox) area.
     */
    public static final String FILTER_TYPE_AREA = "FILTER_TYPE_AREA";

    /**
     * Reserved area type key for the search button area.
     */
    public static final String SEARCH_BUTTON_AREA = "SEARCH_BUTTON_AREA";

}
