package com.ralnoro.solutions.security;

import java.util.Properties;

/**
 * SecurityAuthorizationCacheEntry holds one entry of the
 * Security Authorization Cache.
 */

final class SecurityAuthorizationCacheEntry {
	/**
	 * Count kept alongside each cached property set.
	 */
	long nCount;
	Properties actionProperties; 	// actual cache entry
}
