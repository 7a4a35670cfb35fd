/*
 * Exercises processText, which returns a status constant and reports an error position through a
 * one-element array that holds -1 on success.
 */
package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The label text parser of the table server's totals: plain text and {level} groups. */
public class TextParserTest implements TextParserConstants {

  @Test
  public void splitsTextAroundLevelName() {
    TextParser parser = new TextParser();
    int[] errorPos = new int[1];
    assertEquals(SUCCESS, parser.processText("Revenue for {COUNTRY} shown below", errorPos));
    assertEquals(-1, errorPos[0]);
    assertEquals(3, parser._elements.size());
    Element before = (Element) parser._elements.get(0);
    assertNull(before.levelName);
    assertEquals(0, before.beforeStart);
    // The first element has no level name and covers offsets 0 to 11, the text before the opening
    // brace at offset 12.
    assertEquals(11, before.beforeEnd);
    assertEquals("COUNTRY", ((Element) parser._elements.get(1)).levelName);
  }

  @Test
  public void reportsUnbalancedBraces() {
    TextParser parser = new TextParser();
    int[] errorPos = new int[1];
    assertEquals(MISS_CLOSE, parser.processText("{a}x{b", errorPos));
    // For a missing close brace the position is the text length, 6; for a missing open one it is
    // the offset of the stray brace, 0.
    assertEquals(6, errorPos[0]);
    assertEquals(MISS_OPEN, parser.processText("} hello", errorPos));
    assertEquals(0, errorPos[0]);
  }

  @Test
  public void failedTextStaysFailedWhenParsedAgain() {
    TextParser parser = new TextParser();
    int[] errorPos = new int[1];
    String text = "{a}x{b";
    assertEquals(MISS_CLOSE, parser.processText(text, errorPos));
    // A second parse of the same failing text must give the same status and position, so nothing
    // kept from the first call may change the result.
    assertEquals(MISS_CLOSE, parser.processText(text, errorPos));
    assertEquals(6, errorPos[0]);
  }
}
