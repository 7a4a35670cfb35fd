package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

/**
 * Defines a standard interface for description attributes of a expand action.
 * 
 */
public interface MapExpandValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp expand action on the map.
	 */
	static final String EXPAND_ACTION = "EXPAND_ACTION";
}
