package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * Wrapper class for a zoom out mode.
 * 
 */
public class MapZoomOutModeStrategy extends BaseMapStrategy {
	/**
	 * Create a default instance of zoom out mode
	 */
	public MapZoomOutModeStrategy() {
		this(false, null);
	}

	/**
	 * Create an instance of zoom out mode
	 * 
	 * @param swing
	 * @param actionUtil
	 */
	public MapZoomOutModeStrategy(boolean swing, SelectorActionUtil actionUtil) {
		// Mode strategies set only images and the resource key; the rollover image is assigned
		// before the selected one, which has no effect on the result.
		image = "zoom_out_default.gif";
		disabledImage = "zoom_out_inactive.gif";
		rolloverImage = "zoom_out_rollover.gif";
		activeImage = "zoom_out_selected.gif";
		RB_KEY = "MapZoomOutModeStrategy.";
		setSwing(swing);
	}

}
