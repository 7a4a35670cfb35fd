package com.ralnoro.framework.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Test;

public class ServiceInitializerTest
{
    /**
     * The steps of main: the properties file is read, then deploying the services gets as far as
     * the metadata server named there, which is not there, and says so (main then exits).
     */
    @Test
    public void deployReachesTheMetadataServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        File file = File.createTempFile("metadata", ".properties");
        FileWriter writer = new FileWriter(file);
        writer.write("omr_host=localhost\nomr_port=" + port + "\nomr_user=admin\nomr_password=secret\n"
            + "omr_repository=Foundation\nsoftware_component=Remote Services\n");
        writer.close();
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        boolean loaded;
        boolean deployed;
        try
        {
            ServiceInitializer si = new ServiceInitializer();
            si.setVerbose("-verbose");
            loaded = si.loadMetadataProperties(file.getPath());
            deployed = si.deployServices();
        }
        finally
        {
            System.setErr(err);
            file.delete();
        }
        String printed = buffer.toString();
        assertTrue(printed, loaded);
        assertFalse(printed, deployed);
        assertTrue(printed, printed.contains("Cannot create a new metadata source"));
        assertTrue(printed, printed.contains("localhost:" + port));
    }

    /** A properties file that is not there stops the start before any connection is tried. */
    @Test
    public void missingPropertiesFileIsReported() throws Exception
    {
        File missing = new File(System.getProperty("java.io.tmpdir"), "no-such-metadata-" + System.nanoTime() + ".properties");
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        boolean loaded;
        try
        {
            loaded = new ServiceInitializer().loadMetadataProperties(missing.getPath());
        }
        finally
        {
            System.setErr(err);
        }
        assertFalse(loaded);
        assertTrue(buffer.toString(), buffer.toString().contains("Cannot find the metadata properties file"));
    }
}
