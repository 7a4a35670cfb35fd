package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseMapStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.MapOLAPUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.storage.olap.OLAPException;

/**
 * Wrapper class for a expand mode.
 * 
 */
public class MapExpandModeStrategy extends BaseMapStrategy {
	/**
	 * Create a default instance of expand mode
	 */
	public MapExpandModeStrategy() {
		this(false, null);
	}

	/**
	 * Create an instance of expand mode
	 * 
	 * @param swing
	 * @param actionUtil
	 */
	public MapExpandModeStrategy(boolean swing, SelectorActionUtil actionUtil) {
		image = "expand_default.gif";
		disabledImage = "expand_inactive.gif";
		activeImage = "expand_selected.gif";
		rolloverImage = "expand_rollover.gif";
		RB_KEY = "MapExpandModeStrategy.";
		setSwing(swing);
	}
	
	public int getActionStatus(BaseAction anAction, ActionSupportFilter theFilter) {
		// The filter's mapViewer must be an OLAPESRIMapChart. If reading the levels throws, the
		// exception is printed and 0 is returned.
		OLAPESRIMapChart mapComponent = (OLAPESRIMapChart) theFilter
				.getAttribute("mapViewer");
		MapOLAPUtil olapUtil = mapComponent.getOLAPUtil();
		int returnAction = 0;
		try {
			String[] foo = olapUtil.getLevelNames();
			// Single level shown: nothing further to expand at the deepest level
			if (foo.length == 1){
				// Status is 4 only when the single shown level is at its maximum depth. Example:
				// depth 3 of max 3 gives 4.
				int topDepth = olapUtil.getLevelDepthFromName(foo[0]);
				int maxDepthFoo = olapUtil.getMaximumDepth(foo[0]);
				if (topDepth == maxDepthFoo)
					returnAction = 4;
				else 
					returnAction = 0;
			}
			else
				returnAction = 0;
		} catch (OLAPException e) {
			e.printStackTrace();
		}
		return returnAction;
	}
}
