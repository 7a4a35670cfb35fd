package com.ralnoro.framework.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.StandInServer;

import omrstandin.MetadataServer;

public class ServiceInitializerTest
{
    /**
     * The steps of main against the metadata server (the stand-in): the properties file is read,
     * the services of the software component are deployed, and the logging service, found through
     * discovery, writes to the file its stored configuration names.
     */
    @Test
    public void deployStartsTheComponentsServices() throws Exception
    {
        // The temp file is only used for a fresh name. Deleting it lets the test show that the
        // logging service creates it.
        File log = File.createTempFile("services", ".log");
        log.delete();
        // The server holds a deployment whose logging service writes to that path.
        MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
        File file = File.createTempFile("metadata", ".properties");
        FileWriter writer = new FileWriter(file);
        // Points at the local server on its real port. The software component must be the one the
        // server was loaded with.
        writer.write("omr_host=127.0.0.1\nomr_port=" + server.getPort() + "\nomr_user=admin\nomr_password=pw\n"
            + "omr_repository=Foundation\nsoftware_component=Test Deployment\n");
        writer.close();
        ServiceInitializer si = new ServiceInitializer();
        // The flag is passed as it would be on the command line.
        si.setVerbose("-verbose");
        try
        {
            assertTrue(si.loadMetadataProperties(file.getPath()));
            assertTrue(si.deployServices());
            assertTrue(si.testLoggingService());
        }
        finally
        {
            // The services end before the server stops and before the log is read. This runs even
            // when an assertion fails.
            PlatformServices.terminateServices();
            server.stop();
            file.delete();
        }
        String logged = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        assertTrue(logged, logged.startsWith("The logging service is deployed."));
        // The delete must succeed, which shows the logging service created the file.
        assertTrue(log.delete());
    }

    /** A properties file that is not there stops the start before any connection is tried. */
    @Test
    public void missingPropertiesFileIsReported() throws Exception
    {
        // nanoTime in the name keeps it from matching a file that already exists.
        File missing = new File(System.getProperty("java.io.tmpdir"), "no-such-metadata-" + System.nanoTime() + ".properties");
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // stderr is captured to check the message. The original stream is put back in finally,
        // even if loading throws.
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
