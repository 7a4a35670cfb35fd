/*
 * Checks that NaN survives a round trip through the double type's persisted string form.
 */
package com.ralnoro.datatypes;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DoubleTypeTest {

  @Test
  public void persistedNaNReadsBack() {
    DoubleType type = DoubleType.DEFAULT_INSTANCE;
    Object read = type.coerceValueFromPersistedString(type.getPersistanceString(Double.valueOf(Double.NaN)));
    // The cast also requires the value read back to be a Double.
    assertTrue(((Double) read).isNaN());
  }
}
