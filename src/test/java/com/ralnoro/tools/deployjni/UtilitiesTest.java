package com.ralnoro.tools.deployjni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Paths joined for the native libraries, whatever separators the pieces bring. */
public class UtilitiesTest {

  @Test
  public void joinsPathsWithOneSeparator() {
    // Doubled or missing separators between the pieces collapse to exactly one slash.
    assertEquals("/a/b/c", Utilities.joinPath("/a/", "/b", "c"));
  }
}
