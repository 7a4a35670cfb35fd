/*
 * Serializes a ReverseComparator over a natural-order comparator, reads it back, and checks that a
 * still sorts after b.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.Test;

/** A reversed comparator still reverses after a serialization round trip. */
public class ReverseComparatorTest {

  /**
   * Serializable so the ReverseComparator holding it can be written; compareTo puts a before b, so
   * the reversed compare("a", "b") is positive.
   */
  static class Natural implements java.util.Comparator, Serializable {
    public int compare(Object a, Object b) { return ((Comparable) a).compareTo(b); }
  }

  @Test
  public void comparesAfterReadingBack() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(new ReverseComparator(new Natural()));
    out.close();
    ReverseComparator read = (ReverseComparator) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertTrue(read.compare("a", "b") > 0);
  }
}
