/*
 * Checks that setInformat(null) clears an informat set earlier, so getInformat then returns null.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VariableTest {

    @Test
    public void nullInformatClearsIt() {
        NumericVectorVariable v = new NumericVectorVariable();
        v.setInformat("DATE9");
        v.setInformat(null);
        assertNull(v.getInformat());
    }
}
