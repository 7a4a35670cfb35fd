/*
 * Checks that decodeBase64 turns each decoded byte above 0x7F into the matching ISO-8859-1 letter,
 * so the single byte for ø comes back as ø.
 */
package com.ralnoro.servlet.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

public class BaseUtilTest {

    /** Credentials with a letter above 0x7F decode to that letter. */
    @Test
    public void decodeBase64KeepsLettersAboveAscii() {
        String encoded = Base64.getEncoder().encodeToString("bj\u00f8rg:hemmelig".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("bj\u00f8rg:hemmelig", BaseUtil.decodeBase64(encoded));
    }
}
