package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a collapse mode
 * action.
 * 
 */
public interface MapCollapseModeValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp collapse mode action on the map.
	 */
	static final String COLLAPSEMODE_ACTION = "COLLAPSEMODE_ACTION";
}
