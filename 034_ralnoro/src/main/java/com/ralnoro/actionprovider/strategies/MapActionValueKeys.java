package com.ralnoro.actionprovider.strategies;

/**
 * CLICKX, CLICKY, WIDTH, HEIGHT and MEASURE are keys in the value map handed to the map
 * strategies; the area constants must stay equal to the area keys used in ESRIMapStrategyFactory.
 */
public interface MapActionValueKeys {

	// keys within the HashMap passed to the ESRIMapStrategies
	static final String CLICKX = "clickX"; //$NON-NLS-1$
	static final String CLICKY = "clickY"; //$NON-NLS-1$
	static final String WIDTH = "width"; //$NON-NLS-1$
	static final String HEIGHT = "height"; //$NON-NLS-1$
	static final String MEASURE = "measure"; //$NON-NLS-1$

	/**
	 * Static Constant that identifies ESRI MAP AREA
	 */
	static final String MAP_AREA = "MAP_AREA"; //$NON-NLS-1$

	/**
	 * Static Constant that identifies ESRI MAP Toolbar AREA
	 */

	static final String MAP_TOOLBAR_AREA = "MAP_TOOLBAR_AREA"; //$NON-NLS-1$

	/**
	 * Static Constant that identifies ESRI MAP Other AREA
	 */

	static final String MAP_OTHER_AREA = "MAP_OTHER_AREA"; //$NON-NLS-1$

	static final String RESIZE_GRAPH_ACTION = "RESIZE_GRAPH_ACTION"; //$NON-NLS-1$

	/**
	 * Static Constant that identifies ESRI MAP DATA VALUE AREA
	 */
	static final String DATA_VALUE_AREA = "DATA_VALUE_AREA"; //$NON-NLS-1$

	// command key
	static final String CONTROLPRESSED = "controlPressed"; //$NON-NLS-1$

	static final String JS_FUNCTION_NAME = "jsFunctionName"; //$NON-NLS-1$
}
