/*
 * Checks the change events a Dictionary sends to its listeners.
 */
package com.ralnoro.collection;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DictionaryTest {

  /**
   * Registers a listener that stores every event in a list and returns that list, so a test can
   * count and inspect the events after each call.
   */
  private static List listen(Dictionary d) {
    final List events = new ArrayList();
    d.addContentsChangedListener(new ContentsChangedListener() {
      public void contentsChanged(ContentsChangedEvent e) { events.add(e); }
    });
    return events;
  }

  @Test
  public void addFiresOneEvent() {
    Dictionary d = new Dictionary();
    List events = listen(d);
    d.add("a");
    assertEquals(1, events.size());
  }

  @Test
  public void setReportsKeyInAddedEvent() {
    Dictionary d = new Dictionary();
    List events = listen(d);
    d.set("key", "item");
    // The first event fired by set must carry the key the item was stored under.
    assertEquals("key", ((DictionaryChangedInfo) events.get(0)).key);
  }
}
