package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a drill down action.
 * 
 */
public interface MapDrillDownValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp drill down action on the map.
	 */
	static final String DRILLDOWN_ACTION = "DRILLDOWN_ACTION";
}
