/*
 * Checks the threaded text form of a single AVL node.
 */
package com.ralnoro.collection;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AVLNodeTest {

  @Test
  public void printsThreadsOfSingleNode() {
    // A lone node's thread flags are set but its links are null.
    String s = new AVLNode("x").toString(true, true);
    // Printing must cope with the null links and start with the item, then '#'.
    assertTrue(s, s.startsWith("x#"));
  }
}
