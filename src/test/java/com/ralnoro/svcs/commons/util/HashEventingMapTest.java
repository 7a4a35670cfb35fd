/*
 * Registers a listener that records each added and removed entry as text, then checks the sequence
 * of events produced by two puts, a remove and a clear.
 */
package com.ralnoro.svcs.commons.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A map that tells its listeners of each entry added and removed, a clear included. */
public class HashEventingMapTest {

  @Test
  public void tellsListenersOfEachChange() {
    HashEventingMap<String, String> map = new HashEventingMap<String, String>();
    final List<String> events = new ArrayList<String>();
    map.addListener(new EventingMapListenerAdapter<String, String>() {
      public void entryAdded(EventingMapEvent<String, String> e) {
        events.add("+" + e.getKey() + "=" + e.getValue());
      }

      public void entryRemoved(EventingMapEvent<String, String> e) {
        events.add("-" + e.getKey());
      }
    });
    map.put("a", "1");
    map.put("b", "2");
    map.remove("a");
    // Only b is left at this point, so the clear reports a single removal and the order of the
    // events cannot depend on hash order.
    map.clear();
    assertEquals(Arrays.asList("+a=1", "+b=2", "-a", "-b"), events);
  }
}
