package com.ralnoro.actionprovider.strategies;

/**
 * Defines a standard interface for description attributes of a select
 * action.
 * 
 */
public interface MapSelectValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp select action on the map.
	 */
	static final String SELECT_ACTION = "SELECT_ACTION";
}
