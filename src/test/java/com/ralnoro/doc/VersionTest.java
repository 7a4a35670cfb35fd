/*
 * Captures what Version.main prints to System.out and looks for the version and build-date lines
 * in it.
 */
package com.ralnoro.doc;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The help server's version program prints its version and build date. */
public class VersionTest {

    @Test
    public void printsVersionAndBuildDate() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Version.main(new String[0]);
        } finally {
            // Restored in finally even if main throws, so later output goes back to the real
            // console.
            System.setOut(out);
        }
        String printed = buffer.toString();
        assertTrue(printed, printed.contains("   Version:    9.1"));
        assertTrue(printed, printed.contains("   Build Date: 20051103"));
    }
}
