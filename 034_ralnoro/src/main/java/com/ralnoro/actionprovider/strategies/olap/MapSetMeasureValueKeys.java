/*
 * Adds the set-measure action type name to the inherited map action value keys.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.MapActionValueKeys;

public interface MapSetMeasureValueKeys extends MapActionValueKeys {
	public static final String SETMEASURE_ACTION = "SETMEASURE_ACTION";
}
