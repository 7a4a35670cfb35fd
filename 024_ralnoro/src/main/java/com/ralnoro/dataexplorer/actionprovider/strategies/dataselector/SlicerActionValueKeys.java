package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

/**
 * 
 * 
 * Defines the action value keys for slicer actions.
 * 
 * 
 */

public interface SlicerActionValueKeys {
	// Unique member name
	public static final String UNIQUE_MEMBER_NAME = "uniqueMemberName";

	// Member filter
	public static final String MEMBER_FILTER = "memberFilter";

	/** Slicer action key */
	public static final String SLICER_ACTION = "SLICER_ACTION";

	/** Slicer area key */
	public static final String SLICER_AREA = "SLICER_AREA";
}
