package com.ralnoro.prompts;

import com.ralnoro.models.SequentialCache;

import java.util.Map;

/**
 * This interface is used to cache the SequentialCache returned from a query against
 * a table or view.
 *
 */
public interface ViewQueryCacheInterface {
	
	/**
	 * defines the key value for accessing relational list threshold value
	 */
	public static final String RELATIONAL_LIST_THRESHOLD = "RELATIONAL_LIST_THRESHOLD";
	
	/**
	 * defines the default value for the relational list threshold
	 */
	public static final Integer DEFAULT_RELATIONAL_THRESHOLD = 1000;

	/**
	 * add SequentialCache to the cache
	 * @param view to which cache is associated
	 * @param cache to be cached
	 */
	public void addViewCache(Object view, SequentialCache cache);
	
	/**
	 * get SequentialCache from the cache
	 * @param view to which cache is associated
	 */
	public SequentialCache getViewCache(Object view);
	
	/**
	 * set the threshold map
	 * @param thresholdMap
	 */
	public void setThresholdMap(Map thresholdMap);

	/**
	 * get the threshold map
	 * @return the threshold map
	 */
	public Map getThresholdMap();

}
