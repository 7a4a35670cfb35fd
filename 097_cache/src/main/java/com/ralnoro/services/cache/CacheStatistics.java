package com.ralnoro.services.cache;

/** Interface for how each cache should keep track of its 
 * performance statistics. Note that the "accuracy" of the
 * statistics are not the same for all implementations. For 
 * example, some implementations might provide "best effort"
 * statistics, while other may provide "guaranteed valid"
 * statistics.
 *
 */
public interface CacheStatistics
{
	/** Define a constant for a "none" statistic accuracy, i.e,
	 * no accuracy as far as statistics are concerned. 
	 */
	public static final int STATISTICS_ACCURACY_NONE = 0;
	
	/** Define a constant for a "best effort" statistic accuracy, i.e,
	 * the statistics are approximate. 
	 */
	public static final int STATISTICS_ACCURACY_BEST_EFFORT = 1;
	
	/** Define a constant for a "guaranteed" statistic accuracy, i.e,
	 * the statistics are guaranteed to be correct. 
	 */
	public static final int STATISTICS_ACCURACY_GUARANTEED = 2;

	/** Clear all of the statistics gathered so far.
	 */
	public void clearStatistics();
	
	/** Get the number of cache "hits" for the cache, that is,
	 * the cache was able to return data or an object when "asked".
	 * 
	 * @return Cache hits as an int count.
	 */
	public int getCacheHits();
	
	/** Get the number of cache "misses" for the cache, that is,
	 * the cache was unable to return data or an object when "asked".
	 * 
	 * @return Cache misses as an int count.
	 */
	public int getCacheMisses();
	
	/** Get the number of objects in the cache.
	 * 
	 * @return Total objects as an int.
	 */
	public int getObjectCount();
	
	/** Get the accuracy of the statistics for the cache.
	 * 
	 * The choices are "none", i.e., all statistics are 0(zero)
	 * and "guaranteed", i.e., the statistics are guaranteed
	 * to be correct (based on the cache implementation, of
	 * course. Also, "best effort" accuracy is available.
	 * @return Statistics accuracy as an int.
	 */
	public int getStatisticsAccuracy();
	
}
