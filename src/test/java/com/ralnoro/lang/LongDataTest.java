/*
 * Checks that LongData instances holding different values get different hash codes.
 */
package com.ralnoro.lang;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LongDataTest {

  @Test
  public void hashCodeDependsOnValue() {
    assertTrue(new LongData(1).hashCode() != new LongData(2).hashCode());
  }
}
