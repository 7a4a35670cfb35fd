/*
 * Checks that toStringFields includes a private field's name and value in the text it returns.
 */
package com.ralnoro.services.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReflectionUtilTest {

    static class Sample {
        private String label = "sample-value";
    }

    @Test
    public void privateFieldsAreListed() {
        String text = ReflectionUtil.toStringFields(new Sample());
        // The text is passed as the failure message, so a failing run shows what was produced.
        assertTrue(text, text.contains("label") && text.contains("sample-value"));
    }
}
