package com.ralnoro.actionprovider.strategies;

/**
 * Defines a standard interface for description attributes of a zoom in
 * action.
 * 
 */
public interface MapZoomInValueKeys extends MapActionValueKeys {
	/**
	 * The string used to identify the jsp zoom in action on the map.
	 */
	static final String ZOOMIN_ACTION = "ZOOMIN_ACTION";
}
