/*
 * Checks how DefaultImageLoaderFactory derives a protocol from an image URL, which protocol names
 * share a loader, and which inputs throw ReportRenderException.
 */
package com.ralnoro.report.render.imagehandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.report.render.ReportRenderException;

import org.junit.Test;

/** The image loader factory: the protocol of an image URL picks its loader. */
public class DefaultImageLoaderFactoryTest {

  @Test
  public void protocolIsTheTextBeforeTheFirstColonElseFile() throws Exception {
    DefaultImageLoaderFactory factory = new DefaultImageLoaderFactory();
    // Only the text before the first colon counts, so the later "file:" belongs to the rest of the
    // URL.
    assertEquals("jar", factory.getProtocol("jar:file:/a.jar!/x.png"));
    // With no colon at all, the protocol falls back to file.
    assertEquals("file", factory.getProtocol("images/a.png"));
    // A leading colon leaves empty text before it, which also falls back to file.
    assertEquals("file", factory.getProtocol(":x.png"));
    // "HTTP" written in capitals is served by the very loader used for file.
    assertSame(factory.getImageLoader("HTTP"), factory.getImageLoader("file"));
  }

  @Test
  public void unknownProtocolAndNullUrlAreReported() {
    DefaultImageLoaderFactory factory = new DefaultImageLoaderFactory();
    try {
      // An unknown protocol is refused, and the message must name it.
      factory.getImageLoader("ftp");
      fail();
    } catch (ReportRenderException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("ftp"));
    }
    try {
      // A null URL is refused with a fixed message rather than a NullPointerException.
      factory.getProtocol(null);
      fail();
    } catch (ReportRenderException e) {
      assertEquals("The image URL is null.", e.getMessage());
    }
  }
}
