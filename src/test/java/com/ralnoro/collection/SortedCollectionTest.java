/*
 * Checks that changing duplicate handling or the comparator after construction takes effect, and
 * that a clone keeps its own items.
 */
package com.ralnoro.collection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.util.Comparator;

public class SortedCollectionTest {

  @Test
  public void turningDuplicatesOnKeepsEqualItems() {
    // Built with duplicates off; switching them on later must let the second "a" in.
    SortedCollection c = new SortedCollection(null, false);
    c.add("a");
    c.setDuplicatesAllowed(true);
    c.add("a");
    assertEquals(2, c.count());
  }

  @Test
  public void emptyCollectionUsesNewComparator() {
    SortedCollection c = new SortedCollection();
    c.setComparator(new Comparator() {
      // Reverse string order, so "b" must come first.
      public int compare(Object a, Object b) { return ((String) b).compareTo((String) a); }
    });
    c.add("a");
    c.add("b");
    assertEquals("b", c.get(0));
  }

  @Test
  public void cloneReadsItsOwnItems() throws Exception {
    SortedCollection c = new SortedCollection();
    c.add("a");
    c.add("c");
    // The read before cloning is part of the case. The clone must still hold "a", "c" at indexes 0
    // and 1 and not pick up the "b" added to the original afterwards.
    c.get(0);
    SortedCollection copy = (SortedCollection) c.clone();
    c.add("b");
    assertEquals("c", copy.get(1));
  }
}
