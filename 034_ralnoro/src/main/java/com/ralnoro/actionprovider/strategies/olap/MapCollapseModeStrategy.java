/*
 * Sets up the collapse mode with its four images and resource key prefix, and enables it only
 * while the map shows more than one level. getActionStatus reads the OLAP helper from the filter's
 * map viewer and returns 0 for several levels and 4 otherwise.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseMapStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.MapOLAPUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.storage.olap.OLAPException;

/**
 * Wrapper class for a collapse mode.
 * 
 */
public class MapCollapseModeStrategy extends BaseMapStrategy {
	/**
	 * Create a default instance of collapse mode
	 */
	public MapCollapseModeStrategy() {
		this(false, null);

	}

	/**
	 * Create an instance of collapse mode
	 * 
	 * @param swing
	 * @param actionUtil
	 */
	public MapCollapseModeStrategy(boolean swing, SelectorActionUtil actionUtil) {
		image = "collapse_default.gif";
		disabledImage = "collapse_inactive.gif";
		activeImage = "collapse_selected.gif";
		rolloverImage = "collapse_rollover.gif";
		RB_KEY = "MapCollapseModeStrategy.";
		setSwing(swing);
	}

	/**
	 * Requires mapViewer in the filter to be an OLAPESRIMapChart.
	 */
	public int getActionStatus(BaseAction anAction, ActionSupportFilter theFilter) {
		OLAPESRIMapChart mapComponent = (OLAPESRIMapChart) theFilter
				.getAttribute("mapViewer");
		MapOLAPUtil olapUtil = mapComponent.getOLAPUtil();
		int returnAction = 0;
		try {
			String[] foo = olapUtil.getLevelNames();
			// Levels Country and State give 0; a single level or an empty array gives 4.
			if (foo.length > 1)
				returnAction = 0;
			else
				returnAction = 4;
		} catch (OLAPException e) {
			// On an OLAPException the trace is printed and the initial 0 is returned.
			e.printStackTrace();
		}
		return returnAction;
	}

}
