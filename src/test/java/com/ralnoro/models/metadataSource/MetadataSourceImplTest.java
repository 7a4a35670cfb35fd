/*
 * A no-argument MetadataSourceImpl must report an empty metadata type rather than null.
 */
package com.ralnoro.models.metadataSource;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MetadataSourceImplTest {

  @Test
  public void defaultSourceHasEmptyType() {
    assertEquals("", new MetadataSourceImpl().getMetadataType());
  }
}
