/*
 * Runs PortalConfigHelper's main in a child JVM with two of the five arguments it needs. It
 * expects the usage line and exit code 0.
 */
package com.ralnoro.bi.dashboard.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.Test;

public class PortalConfigHelperTest {

    /** main ends with System.exit, so it runs in its own JVM. */
    @Test
    public void wrongArgumentCountPrintsUsage() throws Exception {
        // Only host and port are passed, fewer than the five arguments named in the usage text.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), PortalConfigHelper.class.getName(), "127.0.0.1", "8561")
            .redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buf = new byte[4096];
        // The output is read to its end before waitFor, so the child cannot stall on a full pipe.
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        assertEquals(0, p.waitFor());
        assertTrue(out.toString(), out.toString().startsWith("USAGE: PortalConfigHelper <host> <port> <user> <password> <domain>"));
    }
}
