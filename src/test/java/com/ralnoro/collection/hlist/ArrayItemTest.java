/*
 * Checks that an ArrayItem holding a null row survives writing and reading through an HList, and
 * that its text form shows nulls.
 */
package com.ralnoro.collection.hlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class ArrayItemTest {

  @Test
  public void writesArrayWithNullRow() throws Exception {
    HList list = new HList();
    list.addItem(new ArrayItem(new int[][] { { 1, 2 }, null }, "A"));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Written to a byte buffer and read back into a fresh list. The null second row is expected
    // back as an empty array, not as null.
    list.write(new DataOutputStream(out), 3, null);
    HList back = new HList();
    back.read(new DataInputStream(new ByteArrayInputStream(out.toByteArray())), null);
    int[][] rows = (int[][]) ((ArrayItem) back.getItem("A")).getValue();
    assertEquals(2, rows[0][1]);
    assertEquals(0, rows[1].length);
  }

  @Test
  public void toStringWithNulls() {
    // An empty item and an array with a null element must print "null" in place of the missing
    // value, with elements joined by a dot.
    assertTrue(new ArrayItem().toString().endsWith("null"));
    assertTrue(new ArrayItem(new String[] { "a", null }).toString().endsWith("a.null"));
  }
}
