/*
 * Checks that an HList survives a write and read through data streams. The list holds a string, a
 * number and a nested list, each stored under a name. Two forms are tested: the plain write read
 * back by the constructor, and write with version 3 read by read into an empty list.
 */
package com.ralnoro.collection.hlist;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/** Hierarchical lists of named strings, numbers and lists, written to a stream and read back. */
public class HListTest {

  private static HList sample() {
    HList list = new HList();
    list.addItem("hello", -1, "GREETING");
    list.addItem(3.5, -1, "NUM");
    HList inner = new HList();
    inner.addItem("in", -1, "X");
    list.addItem(inner, 0, "SUB");
    return list;
  }

  @Test
  public void readsBackWhatItWrites() throws Exception {
    HList list = sample();
    ByteArrayOutputStream plain = new ByteArrayOutputStream();
    list.write(new DataOutputStream(plain));
    HList back = new HList(new DataInputStream(new ByteArrayInputStream(plain.toByteArray())));
    // Equality compares contents, so the list read back equals the one written.
    assertEquals(list, back);
    assertEquals("in", back.getList("SUB").getString("X"));

    ByteArrayOutputStream v3 = new ByteArrayOutputStream();
    list.write(new DataOutputStream(v3), 3, null);
    HList back3 = new HList();
    // read fills an existing list in place, here from the version 3 bytes.
    back3.read(new DataInputStream(new ByteArrayInputStream(v3.toByteArray())), null);
    assertEquals(3.5, back3.getDouble("NUM"), 0.0);
    assertEquals(list, back3);
  }
}
