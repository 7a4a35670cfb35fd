/*
 * Holds three string key constants, each equal to its own name, which implementing classes can use
 * without qualifying them.
 */
package com.ralnoro.servlet.tbeans.dataselectors.crossing.html;

public interface MapCrossingSelectorKeysInterface {
	public static final String MAPPROPERTIESDATA_MEASURE_LABEL = "MAPPROPERTIESDATA_MEASURE_LABEL";
	public static final String MAPPROPERTIESDATA_MEASURE_CHOICEBOX = "MAPPROPERTIESDATA_MEASURE_CHOICEBOX";
	public static final String MAPPROPERTIESDATA_TREE_LIST = "MAPPROPERTIESDATA_TREE_LIST";
}
