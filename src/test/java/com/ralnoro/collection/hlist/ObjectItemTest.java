/*
 * Checks that ObjectItem equality handles a null value: two empty items are equal, and an empty
 * one differs from one holding "x".
 */
package com.ralnoro.collection.hlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectItemTest {

  @Test
  public void equalsWithNullValue() {
    assertTrue(new ObjectItem().equals(new ObjectItem()));
    assertFalse(new ObjectItem().equals(new ObjectItem("x")));
  }
}
