/*
 * Checks the MapCache built by BaseCacheFactory. The tests check that the least recently used
 * entry is dropped when the cache is full, that a small MaxNodes still leads to drops, and that
 * putAll stores values that can be read back. Access times are set by hand so that the eviction
 * order does not depend on the clock.
 */
package com.ralnoro.services.cache.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

import com.ralnoro.services.cache.Cache;

/** The services' cache made by the cache factory: entries kept by key, the least recently used dropped when full. */
public class MapCacheTest {

  @Test
  public void dropsLeastRecentlyUsedWhenFull() throws Exception {
    Map<String, String> env = new HashMap<String, String>();
    env.put("CacheClass", "com.ralnoro.services.cache.impl.mapcache.MapCache");
    env.put("MaxNodes", "10");
    env.put("ReductionLevel", "1");
    // With MaxNodes 10 and ReductionLevel 1, the cache holds at most 10 entries and drops one when
    // it is full.
    Cache cache = new BaseCacheFactory().createCache(env);
    for (int i = 1; i <= 10; i++) {
      cache.put("k" + i, "vk" + i);
      // last used in the order put, k1 first, whatever the clock read
      ((BaseCacheEntry) cache.getCacheEntry("k" + i)).updateLastAccessTime(i);
    }
    // reading k1 makes it the most recently used, so k2 is now the least
    assertEquals("vk1", cache.get("k1"));
    // After the reads, the access times run k2 at 2, k3 at 3 and so on up to k10, with k1 newest.
    // The eleventh put therefore drops k2 and keeps the size at 10.
    cache.put("k11", "vk11");
    assertTrue(cache.containsKey("k1"));
    assertFalse(cache.containsKey("k2"));
    assertTrue(cache.containsKey("k11"));
    assertEquals(10, cache.size());
  }

  @Test
  public void smallMaxNodesStillDropsEntries() throws Exception {
    Properties env = new Properties();
    env.setProperty("CacheClass", "com.ralnoro.services.cache.impl.mapcache.MapCache");
    // raised to 10, and with no ReductionLevel one entry goes when full
    env.setProperty("MaxNodes", "5");
    Cache cache = new BaseCacheFactory().createCache(env);
    for (int i = 1; i <= 11; i++) {
      cache.put("k" + i, "vk" + i);
    }
    // Eleven puts reach the raised limit of 10, and one entry is dropped, so 10 remain.
    assertEquals(10, cache.size());
  }

  @Test
  public void putAllValuesAreReadBack() throws Exception {
    Map<String, String> env = new HashMap<String, String>();
    env.put("CacheClass", "com.ralnoro.services.cache.impl.mapcache.MapCache");
    Cache cache = new BaseCacheFactory().createCache(env);
    // The values are passed as an ordinary map, which is one call instead of a put for each key.
    Map<String, String> values = new HashMap<String, String>();
    values.put("k1", "vk1");
    cache.putAll(values);
    assertEquals("vk1", cache.get("k1"));
  }
}
