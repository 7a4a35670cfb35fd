/*
 * Checks that getMessage returns a plain message containing an unclosed brace unchanged.
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalizableExceptionTest {

    @Test
    public void plainMessageIsKeptAsItIs() {
        assertEquals("can't open {file", new LocalizableException("can't open {file").getMessage());
    }
}
