package com.ralnoro.graphics.data.subset;

/**
 * An enum-like test type for subset objects.
 *
 */
public class SubsetTest {
  /**
   * Tests are compared by identity, so only these two instances are meaningful.
   */
  public static final SubsetTest IN = new SubsetTest();
  public static final SubsetTest NOT_IN = new SubsetTest();
}
