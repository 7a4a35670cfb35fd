package com.ralnoro.svcs.data.dao.mybatis.caches.gemfire;

/**
 * Decorates the GemfireCache to provide logging.
 *
 */
public final class LoggingCache extends org.apache.ibatis.cache.decorators.LoggingCache {
	
	/**
	 * Every cache made here is wrapped in mybatis' logging decorator around a new GemfireCache.
	 */
	public LoggingCache(String id) {
	    super(new GemfireCache(id));
	}

}
