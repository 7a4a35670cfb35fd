package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.StandInServer;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import omrstandin.MetadataServer;

public class MainTest
{
    /**
     * The start reads the default context, takes its service initializer and deploys the software
     * component named by the settings from the metadata server (the stand-in): the logging
     * service opens its file output.
     */
    @Test
    public void startDeploysFromTheMetadataServer() throws Exception
    {
        // createTempFile only reserves a free name. Deleting the file at once lets the delete at
        // the end show that the logging service created it.
        File log = File.createTempFile("services", ".log");
        log.delete();
        MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
        String[][] settings = { { "omr_host", "127.0.0.1" }, { "omr_port", String.valueOf(server.getPort()) },
            { "omr_user", "admin" }, { "omr_password", "pw" }, { "omr_repository", "Foundation" },
            { "software_component", "Test Deployment" } };
        // Main takes its connection settings from these system properties; each one is cleared
        // again in finally.
        for (String[] setting : settings)
        {
            System.setProperty(setting[0], setting[1]);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Captures what Main prints, so the assertions can check the echoed settings and the final
        // status line.
        System.setOut(new PrintStream(buffer, true));
        try
        {
            Main.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
            for (String[] setting : settings)
            {
                System.clearProperty(setting[0]);
            }
            PlatformServices.terminateServices();
            server.stop();
        }
        String printed = buffer.toString();
        // The echoed setting shows the properties were read, and the absence of "Cannot deploy"
        // shows deployment did not fail along the way.
        assertTrue(printed, printed.contains("software_component=Test Deployment") && !printed.contains("Cannot deploy"));
        assertTrue(printed, printed.contains("Services are deployed and running"));
        // delete returns true only if the file existed, so this line proves that the logging
        // service opened its file output.
        assertTrue(log.delete());
    }

    /**
     * The local context deploys the shipped deployment file; the logging service, found through
     * the deployed discovery service, writes through its configuration (root priority INFO).
     */
    @Test
    public void localContextDeploysTheShippedServices() throws Exception
    {
        PrintStream out = System.out;
        // Output is discarded here, because this test checks the deployment through discovery
        // instead.
        System.setOut(new PrintStream(new ByteArrayOutputStream(), true));
        try
        {
            Main.main(new String[] { "jps-local-context.xml" });
        }
        finally
        {
            System.setOut(out);
        }
        try
        {
            // The default discovery instance finds the deployed discovery service, which in turn
            // finds the logging service.
            DiscoveryServiceInterface deployed = (DiscoveryServiceInterface) DiscoveryService.defaultInstance()
                .findService(new ServiceTemplate(new Class[] { DiscoveryServiceInterface.class }));
            LoggingServiceInterface logging = (LoggingServiceInterface) deployed
                .findService(new ServiceTemplate(new Class[] { LoggingServiceInterface.class }));
            StringWriter log = new StringWriter();
            // The appender is attached through log4j to the same logger name the logging service
            // hands out, so the StringWriter collects what logger writes.
            Logger.getLogger("local.deployment").addAppender(new WriterAppender(new SimpleLayout(), log));
            LoggerInterface logger = logging.getLogger("local.deployment");
            // The debug line is below the configured INFO priority, so only the info line is
            // expected, in SimpleLayout's "LEVEL - message" form.
            logger.debug("below the configured priority");
            logger.info("deployed");
            assertEquals("INFO - deployed" + System.getProperty("line.separator"), log.toString());
        }
        finally
        {
            PlatformServices.terminateServices();
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void moreThanOneContextIsRefused()
    {
        // Main accepts at most one context file name.
        Main.main(new String[] { "a.xml", "b.xml" });
    }
}
