package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a expand mode
 * action.
 * 
 */
public interface MapExpandModeValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp expand mode action on the map.
	 */
	static final String EXPANDMODE_ACTION = "EXPANDMODE_ACTION";
}
