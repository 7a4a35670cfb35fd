package com.ralnoro.services.deployment;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.net.ServerSocket;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class ServiceLoaderTest
{
    /** Deploying from the metadata server (host, port, user, password, repository) reports that no connection could be made. */
    @Test
    public void deployFromMetadataServerReportsNoConnection() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        String port = String.valueOf(probe.getLocalPort());
        probe.close();

        Logger logger = Logger.getLogger(ServiceLoader.class);
        Level level = logger.getLevel();
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        logger.addAppender(appender);
        logger.setLevel(Level.ERROR);
        try
        {
            ServiceLoader.main(new String[] { "0", "app", "dep", "localhost", port, "admin", "pw", "Foundation" });
        }
        finally
        {
            logger.removeAppender(appender);
            logger.setLevel(level);
        }
        String printed = log.toString();
        assertTrue(printed, printed.contains("ERROR"));
        assertTrue(printed, printed.contains("localhost:" + port));
    }
}
