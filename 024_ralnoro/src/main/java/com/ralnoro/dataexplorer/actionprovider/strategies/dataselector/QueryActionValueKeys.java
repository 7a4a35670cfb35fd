package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

/**
 * 
 * 
 * Defines the action value keys for query actions.
 * 
 * 
 */

public interface QueryActionValueKeys {

	/** Query action key */
	public static final String QUERY_ACTION = "QUERY_ACTION";

	/** Query area key */
	public static final String QUERY_AREA = "QUERY_AREA";

}
