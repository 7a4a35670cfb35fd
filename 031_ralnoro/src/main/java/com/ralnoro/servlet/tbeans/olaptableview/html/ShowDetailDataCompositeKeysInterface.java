/*
 * Keys under which the detail viewer registers its table view and title subcomponents.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

public interface ShowDetailDataCompositeKeysInterface {

	public static final String SHOWDETAIL_TABLEVIEW_COMPOSITE = "SHOWDETAIL_TABLEVIEW_COMPOSITE";

	public static final String SHOWDETAIL_WINDOW_TITLE = "SHOWDETAIL_WINDOW_TITLE";
}
