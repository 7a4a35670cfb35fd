/*
 * Checks that StackChecker.isOnStack answers false for a method that appears on the current
 * thread's stack only once.
 */
package com.ralnoro.security;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class StackCheckerTest {

  @Test
  public void countsFrameOnce() {
    // This method is on the stack once, fewer than the two hits isOnStack needs.
    assertFalse(new StackChecker().isOnStack(StackCheckerTest.class, "countsFrameOnce"));
  }
}
