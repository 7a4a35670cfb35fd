/*
 * Checks how BaseCacheFactory picks a configuration's settings from dotted keys. The helper reads
 * a configuration from a string in properties form and builds the cache for one configuration
 * name, always with node name "node". The tests check three things: that each call with the
 * default configuration gets its own node name, that the more specific key wins, and that a key
 * for a different name with the same leading letters is ignored.
 */
package com.ralnoro.services.cache.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.cache.impl.mapcache.MapCache;

/** The cache factory: the settings of a configuration, read from the dotted keys that name it. */
public class BaseCacheFactoryTest {

  private static Cache cache(String config, String configName) throws Exception {
    // ISO-8859-1 is the encoding the JDK's properties format reads.
    return BaseCacheFactory.getCache(new ByteArrayInputStream(config.getBytes("ISO-8859-1")), configName, "node", null);
  }

  @Test
  public void defaultConfigurationTakesEachCallsNodeName() throws Exception {
    // The first call builds a cache for node1, and the second must still report node2 and not
    // reuse the earlier node name.
    BaseCacheFactory.getCache("test.First", "node1", null);
    Cache cache = BaseCacheFactory.getCache("test.Second", "node2", null);
    assertEquals("node2", ((BaseCache) cache).getNodename());
  }

  @Test
  public void moreSpecificKeyWins() throws Exception {
    // For the name a.B, the a.B key wins over a. If a were used, the class named there could not
    // be loaded.
    String config = "a.CacheClass=no.such.Cache\n"
        + "a.B.CacheClass=com.ralnoro.services.cache.impl.mapcache.MapCache\n";
    assertTrue(cache(config, "a.B") instanceof MapCache);
  }

  @Test
  public void otherConfigurationWithSameLeadingLettersIsNotApplied() throws Exception {
    // The key for a must not be applied to the name ab. The bare CacheClass key is used, which
    // gives a MapCache.
    String config = "CacheClass=com.ralnoro.services.cache.impl.mapcache.MapCache\n"
        + "a.CacheClass=no.such.Cache\n";
    assertTrue(cache(config, "ab") instanceof MapCache);
  }
}
