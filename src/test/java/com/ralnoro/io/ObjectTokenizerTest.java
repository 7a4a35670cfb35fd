/*
 * Checks that ObjectTokenizer reads an unquoted value containing an apostrophe as one object, up
 * to the comma delimiter.
 */
package com.ralnoro.io;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class ObjectTokenizerTest {

  @Test
  public void keepsApostropheInUnquotedValue() throws Exception {
    ObjectTokenizer tokenizer = new ObjectTokenizer(new StringReader("don't,x"));
    // With the comma as delimiter, the first object is everything before it, apostrophe included.
    assertEquals(ObjectTokenizer.TT_OBJECT, tokenizer.nextObject(",", false));
    assertEquals("don't", tokenizer.getLastObject());
  }
}
