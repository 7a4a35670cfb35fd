package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * Wrapper class for a zoom in mode.
 * 
 */
public class MapZoomInModeStrategy extends BaseMapStrategy {
	/**
	 * Create a default instance of zoom in mode
	 */
	public MapZoomInModeStrategy() {
		this(false, null);
	}

	/**
	 * Create an instance of zoom in mode
	 * 
	 * @param swing
	 * @param actionUtil
	 */
	public MapZoomInModeStrategy(boolean swing, SelectorActionUtil actionUtil) {
		// Mode strategies set only images and the resource key; the selected image is shown while
		// the mode is active.
		image = "zoom_in_default.gif";
		disabledImage = "zoom_in_inactive.gif";
		activeImage = "zoom_in_selected.gif";
		rolloverImage = "zoom_in_rollover.gif";
		RB_KEY = "MapZoomInModeStrategy.";
		setSwing(swing);
	}

}
