/*
 * Keys pair with values by position, so key 2 gets b; key 3, which has no value, is not stored,
 * and the count stays 2.
 */
package com.ralnoro.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SparseCacheTest {

  @Test
  public void storesShortResultOfSecondaryCache() throws Exception {
    SparseCache cache = new SparseCache();
    // The secondary cache gave two values for three keys.
    cache.storeInCache(new long[] { 1, 2, 3 }, new Object[] { "a", "b" });
    assertEquals("b", cache.getFromCache(2));
    assertEquals(2, cache.count());
  }
}
