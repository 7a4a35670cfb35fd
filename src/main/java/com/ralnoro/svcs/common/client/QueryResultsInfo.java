package com.ralnoro.svcs.common.client;

/**
 * What is known about the results of a query beyond the page returned.
 */
public interface QueryResultsInfo {

	/**
	 * @return the number of results the query matched in all, -1 when not counted
	 */
	int getRowCount();

	/**
	 * @return true when the query stopped at its limit, so more results exist than returned
	 */
	boolean isLimitReached();
}
