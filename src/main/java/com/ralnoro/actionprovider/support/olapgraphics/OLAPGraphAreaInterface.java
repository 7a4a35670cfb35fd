package com.ralnoro.actionprovider.support.olapgraphics;

/**
 * Area type names of the action supports of graphs of OLAP data; each constant's value equals its
 * own name, as the supports' filter check looks the area type up among their public fields.
 */
public interface OLAPGraphAreaInterface {

	/**
	 * This is the only area here without a twin in GraphAreaInterface; the other three share names
	 * and values with it.
	 */
	public final static String CATEGORIZATION_VALUE_AREA = "CATEGORIZATION_VALUE_AREA";
	public final static String CATEGORIZATION_LABEL_AREA = "CATEGORIZATION_LABEL_AREA";
	public final static String ANALYSIS_LABEL_AREA = "ANALYSIS_LABEL_AREA";
	public final static String DATA_VALUE_AREA = "DATA_VALUE_AREA";
}
