package com.ralnoro.actionprovider.support.remotefileselector2;

/**
 * The area types of the remote file selector's actions (second version) outside its file table;
 * the table's own areas are those of
 * {@link com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface}.
 */
public interface RemoteFileSelectorAreaInterface {

    /** Reserved area type key for the toolbar area. */
    public static final String TOOLBAR_AREA = "TOOLBAR_AREA";

    /** Reserved area type key for the combobox area. */
    public static final String COMBO_AREA = "COMBO_AREA";

    /** Reserved area type key for the drill down combobox area. */
    public static final String DRILL_DOWN_AREA = "DRILL_DOWN_AREA";

    /** Reserved area type key for the filter type (a combobox) area. */
    public static final String FILTER_TYPE_AREA = "FILTER_TYPE_AREA";

    /** Reserved area type key for the search button area. */
    public static final String SEARCH_BUTTON_AREA = "SEARCH_BUTTON_AREA";
}
