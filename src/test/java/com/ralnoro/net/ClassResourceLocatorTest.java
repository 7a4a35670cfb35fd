/*
 * A locator naming only a resource must survive encode and decode with a null class and its
 * resource name unchanged.
 */
package com.ralnoro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ClassResourceLocatorTest {

  @Test
  public void decodesLocatorWithoutClass() {
    String encoded = new ClassResourceLocator("images/a.gif").encode();
    ClassResourceLocator decoded = (ClassResourceLocator) ClassResourceLocator.decode(encoded);
    assertNull(decoded.getRelativeClass());
    assertEquals("images/a.gif", decoded.getResourceName());
  }
}
