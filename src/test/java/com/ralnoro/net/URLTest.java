/*
 * Setting empty text on a URL built from an address must clear both address and text to null.
 */
package com.ralnoro.net;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class URLTest {

  @Test
  public void emptyTextClearsUrlAndText() {
    URL url = new URL("http://example.com/");
    url.setText("");
    assertNull(url.getUrl());
    assertNull(url.getText());
  }
}
