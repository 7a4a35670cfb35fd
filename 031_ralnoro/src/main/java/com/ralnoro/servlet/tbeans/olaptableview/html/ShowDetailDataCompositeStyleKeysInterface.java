/*
 * Style key for the detail viewer's table container style.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

public interface ShowDetailDataCompositeStyleKeysInterface {
	public final static String SHOWDETAIL_TABLE_CONTAINER_STYLE = "SHOWDETAIL_TABLE_CONTAINER_STYLE";
}
