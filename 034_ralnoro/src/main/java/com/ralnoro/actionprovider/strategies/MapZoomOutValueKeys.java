package com.ralnoro.actionprovider.strategies;

/**
 * Defines a standard interface for description attributes of a zoom out
 * action.
 * 
 */
public interface MapZoomOutValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp zoom out action on the map.
	 */
	static final String ZOOMOUT_ACTION = "ZOOMOUT_ACTION";
}
