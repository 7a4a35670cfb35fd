/*
 * Checks two fallback paths: ApplicationResource given a bundle name that cannot be loaded, and
 * Logger.logMessage writing a FATAL message with no logger configured by the test.
 */
package com.ralnoro.workspace.imsmc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/** Logging and resource look-ups when no service or bundle is there. */
public class ImsmcFallbackTest {

    @Test
    public void missingBundleGivesMessageInsteadOfOverflow() {
        ApplicationResource res = new ApplicationResource("no.such.SampleBundle");
        // The look-up must return normally, with text ending in the requested key.
        assertTrue(res.getString("Sample.title.txt").endsWith("Sample.title.txt"));
    }

    @Test
    public void fatalMessageIsPrintedWithoutLogger() {
        // System.out is swapped for a buffer and restored in finally, so a failing call cannot
        // leave later output going into the buffer.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Logger.logMessage(Logger.FATAL, "sample fatal", "sample.context");
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString().contains("sample fatal"));
    }
}
