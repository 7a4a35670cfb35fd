package com.ralnoro.iom.SASCache;

import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Operations of the server cache service: the names and values of the properties of the cache
 * entry with the given UUID.
 */
public interface ICacheServiceOperations {
	/**
	 * names and values are out parameters of equal length.
	 */
	void GetCacheProperties(java.lang.String uuid,StringSeqHolder names,StringSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ICacheServiceOperations
