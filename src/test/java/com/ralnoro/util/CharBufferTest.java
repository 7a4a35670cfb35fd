/*
 * In abcb, lastIndexOf from index 3 must find the b at index 3 itself, for both String and
 * StringBuffer arguments.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharBufferTest {

    @Test
    public void lastIndexOfFindsAMatchAtTheLastPosition() {
        CharBuffer buf = new CharBuffer("abcb");
        assertEquals(3, buf.lastIndexOf("b", 3));
        assertEquals(3, buf.lastIndexOf(new StringBuffer("b"), 3));
    }
}
