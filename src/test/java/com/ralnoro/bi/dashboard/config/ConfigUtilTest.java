/*
 * Checks the configuration utility's command line by running its main in a child JVM. It also
 * starts, validates and stops the local platform services. run() launches the same java binary
 * with the test's class path and passes the arguments as given. It returns the combined stdout and
 * stderr and stores the exit code in exit[0].
 */
package com.ralnoro.bi.dashboard.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** main ends with System.exit, so it runs in its own JVM. */
    static String run(int[] exit, String... args) throws Exception {
        String[] cmd = new String[args.length + 4];
        // java.home points at the running runtime, so the child uses the same Java installation as
        // the test.
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = ConfigUtil.class.getName();
        System.arraycopy(args, 0, cmd, 4, args.length);
        // Merging stderr into stdout leaves one stream to read, so the child cannot block on an
        // unread error pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buf = new byte[4096];
        // The output is read to its end before waitFor, so the child cannot stall on a full output
        // pipe.
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        exit[0] = p.waitFor();
        return out.toString("UTF-8");
    }

    @Test
    public void uploadWithoutTargetFails() throws Exception {
        File src = tmp.newFolder("src");
        new FileOutputStream(new File(src, "Sales.dcx")).close();
        new FileOutputStream(new File(src, "Margin.idx")).close();
        int[] exit = new int[1];
        // stray is reported as skipped rather than failing the run, and the missing upload target
        // makes main exit with 1.
        String out = run(exit, "config.type=upload", "config.upload.source=" + src, "stray");
        assertEquals(1, exit[0]);
        assertTrue(out, out.contains("Skipping the argument \"stray\""));
        assertTrue(out, out.contains("No upload target folder"));
    }

    /** The local platform services the utility deploys (foundation_services.xml) start and hold all it needs. */
    @Test
    public void localServicesStart() throws Exception {
        ServicesUtil.startLocalServices();
        try {
            ServicesUtil.validateServices();
        } finally {
            ServicesUtil.terminateServices();
        }
    }
}
