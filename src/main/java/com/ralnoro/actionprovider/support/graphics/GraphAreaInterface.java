package com.ralnoro.actionprovider.support.graphics;

/**
 * Area type names of the action supports of graphs (relational data); each constant's value
 * equals its own name, as the supports' filter check looks the area type up among their public
 * fields.
 */
public interface GraphAreaInterface {

	/**
	 * These are shared with OLAPGraphAreaInterface; keep each value equal to its field name.
	 */
	public final static String CATEGORIZATION_LABEL_AREA = "CATEGORIZATION_LABEL_AREA";
	public final static String ANALYSIS_LABEL_AREA = "ANALYSIS_LABEL_AREA";
	public final static String DATA_VALUE_AREA = "DATA_VALUE_AREA";
}
