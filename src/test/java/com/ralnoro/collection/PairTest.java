/*
 * Checks the printed form of nested pairs.
 */
package com.ralnoro.collection;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PairTest {

  @Test
  public void printsDottedList() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new Pair("a", new Pair("b", "c")).print(new PrintStream(out, true));
    // A pair whose second part is a pair prints as one list, and the final non-pair tail "c"
    // follows a dot.
    assertEquals("(a b. c)\n", out.toString());
  }
}
