/*
 * Declares three string constants naming style keys, which the map crossing selector panel
 * inherits by implementing this interface.
 */
package com.ralnoro.servlet.tbeans.dataselectors.crossing.html;

public interface MapCrossingSelectorStyleKeysInterface {
	String MAPCROSSINGSELECTOR_LABEL = "MAPPROPERTIESDATA_LABEL";
	String MAPCROSSINGSELECTOR_CHOICEBOX = "MAPPROPERTIESDATA_CHOICEBOX";
	String MAPCROSSINGSELECTOR_LIST = "EXPORTSELECTOR_LIST";
}
