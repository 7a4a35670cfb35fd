/*
 * Checks that the classification transform returns a ClassificationVariable input as the same
 * object instead of building a new one.
 */
package com.ralnoro.util.transforms;

import static org.junit.Assert.assertSame;

import com.ralnoro.graphics.components.ClassificationVariable;

import org.junit.Test;

public class ObjectToClassificationVariableTransformTest {

  @Test
  public void classificationVariableInputIsReturned() throws Exception {
    ClassificationVariable v = new ClassificationVariable("col");
    // Unlike the other transform tests, this one uses a new instance rather than defaultInstance.
    assertSame(v, new ObjectToClassificationVariableTransform().transform(v));
  }
}
