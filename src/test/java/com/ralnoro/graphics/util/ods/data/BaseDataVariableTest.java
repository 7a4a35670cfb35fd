/*
 * Checks type fixing in BaseDataVariable by reading the boolean that SetValue returns for each
 * call, with index -1 in both.
 */
package com.ralnoro.graphics.util.ods.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseDataVariableTest {

    /** A variable made without a type takes the class of its first value and refuses other types. */
    @Test
    public void firstValueFixesTheClass() {
        BaseDataVariable v = new BaseDataVariable();
        assertTrue(v.SetValue(-1, new Double(1)));
        assertFalse(v.SetValue(-1, "a"));
        assertEquals(Double.class, v.GetObjectClass());
    }
}
