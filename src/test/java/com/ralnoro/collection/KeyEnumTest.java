/*
 * Checks lookup of keys by value when a key or a value is null.
 */
package com.ralnoro.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import org.junit.Test;

public class KeyEnumTest {

  @Test
  public void findsKeysWithNullKeyOrNullValue() {
    Dictionary d = new Dictionary();
    d.set(null, "a");
    d.set("k", null);
    // The key stored for "a" is itself null, so the enumeration must have an element and return
    // null. Searching for a null value must find "k" and nothing more.
    Enumeration keys = d.getKeys("a");
    assertTrue(keys.hasMoreElements());
    assertEquals(null, keys.nextElement());
    keys = d.getKeys(null);
    assertEquals("k", keys.nextElement());
    assertFalse(keys.hasMoreElements());
  }
}
