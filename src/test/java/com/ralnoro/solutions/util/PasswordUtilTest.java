package com.ralnoro.solutions.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The password encoder of the solutions' configuration: the encoded form decodes to the password. */
public class PasswordUtilTest {

    @Test
    public void encodesSoThatDecodeGivesThePasswordBack() {
        // The encoded form starts with a marker prefix. Decoding needs the same user name that
        // encoding was given.
        String encoded = PasswordUtil.encode("alice", "secret");
        assertEquals("{sas001}c2VjcmV0", encoded);
        assertEquals("secret", PasswordUtil.decode("alice", encoded));
    }
}
