package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a drill up action.
 * 
 */
public interface MapDrillUpValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp drill up action on the map.
	 */
	static final String DRILLUP_ACTION = "DRILLUP_ACTION";
}
