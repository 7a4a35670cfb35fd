package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.util.Scanner;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.StandInServer;
import com.ralnoro.services.session.SessionServiceInterface;

import omrstandin.MetadataServer;

public class QuiescerTest
{
    /**
     * Quiescer.main always ends with System.exit, so this takes its path up to the controller:
     * the services of the shipped local deployment (jps-config.xml, from the metadata server
     * stand-in; its RMI registry moved to a free port) run, quiescer-config.xml finds their
     * session service through the registry the deployment names, logs the metadata user on
     * (the shipped login configuration's PFS entry) and quiesces and resumes it.
     */
    @Test
    public void quiescesAndResumesTheRunningServices() throws Exception
    {
        // Binding port 0 gets a free port. The socket is closed at once so the RMI registry of the
        // deployment can bind it.
        ServerSocket probe = new ServerSocket(0);
        int rmiPort = probe.getLocalPort();
        probe.close();
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // resource. The shipped registry port is then swapped for the free one.
        String xml = new Scanner(getClass().getResourceAsStream("/local-services.xml"), "UTF-8").useDelimiter("\\A").next()
            .replace("Port=\"10913\"", "Port=\"" + rmiPort + "\"");
        MetadataServer server = StandInServer.start(xml);
        // java.security.auth.login.config points JAAS at the test login configuration, which logs
        // the metadata user on.
        String[][] settings = { { "omr_host", "127.0.0.1" }, { "omr_port", String.valueOf(server.getPort()) },
            { "omr_user", "admin" }, { "omr_password", "pw" }, { "software_component", "Local Services" },
            { "java.security.auth.login.config", new File(getClass().getResource("/login.config").toURI()).getPath() } };
        for (String[] setting : settings)
        {
            System.setProperty(setting[0], setting[1]);
        }
        ClassPathXmlApplicationContext services = null;
        ClassPathXmlApplicationContext quiescer = null;
        try
        {
            // The services must be running before the quiescer context is built, because it looks
            // up their session service through the registry.
            services = new ClassPathXmlApplicationContext("jps-config.xml");
            quiescer = new ClassPathXmlApplicationContext("quiescer-config.xml");
            SessionServiceInterface session = quiescer.getBean("sessionService", SessionServiceInterface.class);
            QuiesceController controller = quiescer.getBean(QuiesceController.class);
            // The session service's own state is checked after each call of the controller.
            controller.quiesce();
            assertTrue(session.isQuiesced());
            controller.resume();
            assertFalse(session.isQuiesced());
        }
        finally
        {
            for (String[] setting : settings)
            {
                System.clearProperty(setting[0]);
            }
            // Contexts close in reverse order of creation. The null checks cover a failure while
            // building either one.
            if (quiescer != null)
            {
                quiescer.close();
            }
            if (services != null)
            {
                services.close();
            }
            // Ends the deployed services before the server they were read from stops.
            PlatformServices.terminateServices();
            server.stop();
        }
    }
}
