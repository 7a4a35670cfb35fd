/*
 * Checks that FileUtil.toFile decodes percent escapes in a file URL, including two escaped bytes
 * that form one UTF-8 character.
 */
package com.ralnoro.util.templates;

import static org.junit.Assert.assertEquals;

import java.net.URL;

import org.junit.Test;

public class FileUtilTest {

    @Test
    public void escapedUtf8CharactersInAFileUrlAreDecodedTogether() throws Exception {
        // %C3%A9 must be decoded as one pair into "é", and %20 into a space.
        assertEquals("caf\u00e9 menu.txt",
                FileUtil.toFile(new URL("file:/tmp/caf%C3%A9%20menu.txt")).getName());
    }
}
