package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a collapse action.
 * 
 */
public interface MapCollapseValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp collapse action on the map.
	 */
	static final String COLLAPSE_ACTION = "COLLAPSE_ACTION";
}
