/*
 * Checks that the transform returns a Variable input unchanged, as the same object, rather than
 * wrapping or copying it.
 */
package com.ralnoro.util.transforms;

import static org.junit.Assert.assertSame;

import com.ralnoro.graphics.components.Variable;

import org.junit.Test;

public class ObjectToVariableTransformTest {

  @Test
  public void variableInputIsReturned() throws Exception {
    Variable v = new Variable("col");
    assertSame(v, ObjectToVariableTransform.defaultInstance.transform(v));
  }
}
