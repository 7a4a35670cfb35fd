/*
 * Checks that the transform returns an input that is already an AnalysisVariable as the very same
 * instance.
 */
package com.ralnoro.util.transforms;

import static org.junit.Assert.assertSame;

import com.ralnoro.graphics.components.AnalysisVariable;

import org.junit.Test;

public class ObjectToAnalysisVariableTransformTest {

  @Test
  public void analysisVariableInputIsReturned() throws Exception {
    AnalysisVariable v = new AnalysisVariable("col");
    // assertSame needs identity, so a copy or a new variable with the same column would fail.
    assertSame(v, ObjectToAnalysisVariableTransform.defaultInstance.transform(v));
  }
}
