package com.ralnoro.actionprovider.strategies;

/**
 * Defines a standard interface for description attributes of a zoom in
 * mode action.
 * 
 */
public interface MapZoomInModeValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp zoom in mode action on the map.
	 */
	static final String ZOOMINMODE_ACTION = "ZOOMINMODE_ACTION";
}
