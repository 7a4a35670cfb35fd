/*
 * Checks that disconnect drops the array given to connectFrom, so the value count falls from 1 to
 * 0.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumericVectorVariableTest {

    @Test
    public void disconnectedVariableHasNoValues() {
        NumericVectorVariable v = new NumericVectorVariable();
        v.connectFrom(new double[] {1.0});
        v.disconnect();
        assertEquals(0, v.getValueCount());
    }
}
