package com.ralnoro.services.deployment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import omrstandin.MetadataServer;

public class ServiceLoaderTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Deploying from the metadata server (host, port, user, password, repository) starts the
     * services of the group named, lists them, and ends on Enter: the logging service, which opens
     * its file output; the user service of the other group is not deployed.
     */
    @Test
    public void deployFromMetadataServerStartsTheGroupsServices() throws Exception
    {
        File log = new File(dir.getRoot(), "services.log");
        // The logging service writes to this file, so the file's existence after the run shows the
        // service started.
        MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
        // The loader's log is captured at INFO to see which proxies it lists. The level and
        // appender are restored in finally, so other tests find the logger unchanged.
        Logger logger = Logger.getLogger(ServiceLoader.class);
        Level level = logger.getLevel();
        StringWriter printed = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), printed);
        logger.addAppender(appender);
        logger.setLevel(Level.INFO);
        InputStream in = System.in;
        // One newline answers the loader's wait for Enter, so main returns instead of blocking.
        System.setIn(new ByteArrayInputStream("\n".getBytes("UTF-8")));
        try
        {
            // After "0" come the deployment, the group, then host, port, user, password and
            // repository of the server.
            ServiceLoader.main(new String[] { "0", "Test Deployment", "Core Services", "127.0.0.1",
                String.valueOf(server.getPort()), "admin", "pw", "Foundation" });
        }
        finally
        {
            System.setIn(in);
            logger.removeAppender(appender);
            logger.setLevel(level);
            server.stop();
        }
        assertTrue(printed.toString(), printed.toString().contains("LoggingServiceProxy"));
        // No UserServiceProxy shows that only the named group was deployed.
        assertFalse(printed.toString(), printed.toString().contains("UserServiceProxy") || printed.toString().contains("ERROR"));
        assertTrue(log.exists());
    }
}
