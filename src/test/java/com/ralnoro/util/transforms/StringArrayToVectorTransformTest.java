package com.ralnoro.util.transforms;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringArrayToVectorTransformTest {

  /** A null array gives null, as the other String[] transforms do. */
  @Test
  public void nullInputGivesNull() {
    assertNull(StringArrayToVectorTransform.defaultInstance.transform(null));
  }
}
