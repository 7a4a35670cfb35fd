package com.ralnoro.actionprovider.strategies;

/**
 * Defines a standard interface for description attributes of a zoom out
 * mode action.
 * 
 */
public interface MapZoomOutModeValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp zoom out mode action on the map.
	 */
	static final String ZOOMOUTMODE_ACTION = "ZOOMOUTMODE_ACTION";
}
