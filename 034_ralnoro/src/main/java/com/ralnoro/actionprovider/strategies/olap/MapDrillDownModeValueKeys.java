package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a drill down mode
 * action.
 * 
 */
public interface MapDrillDownModeValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp drill down mode action on the map.
	 */
	static final String DRILLDOWNMODE_ACTION = "DRILLDOWNMODE_ACTION";
}
