/*
 * Checks that joinPath leaves exactly one separator between pieces and that ExecuteCommand returns
 * all 50000 lines a shell command prints. The timeout turns a stalled read into a failure.
 */
package com.ralnoro.tools.deployjni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Paths joined for the native libraries, whatever separators the pieces bring. */
public class UtilitiesTest {

  @Test
  public void joinsPathsWithOneSeparator() {
    assertEquals("/a/b/c", Utilities.joinPath("/a/", "/b", "c"));
  }

  @Test(timeout = 30000)
  public void readsOutputLargerThanThePipeBuffer() {
    String out = Utilities.ExecuteCommand(new String[] { "sh", "-c", "seq 1 50000" }, null);
    assertEquals(50000, out.split(System.getProperty("line.separator")).length);
  }
}
