package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.StandInServer;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.user.UserServiceInterface;

import omrstandin.MetadataServer;

public class SASRemoteServicesTest
{
    /**
     * SASRemoteServices.main exits the JVM when the start fails, so this takes its start step:
     * loading its default context, jps-config.xml, starts the services of the software component
     * named by the settings from the metadata server (the stand-in); its discovery service finds
     * them, and the logging service has opened its file.
     */
    @Test
    public void defaultContextDeploysTheComponentsServices() throws Exception
    {
        // Only a fresh name is wanted. The delete lets the test check later that the logging
        // service created the file.
        File log = File.createTempFile("services", ".log");
        log.delete();
        MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
        // Settings go in as system properties and are cleared in finally so other tests do not see
        // them.
        String[][] settings = { { "omr_host", "127.0.0.1" }, { "omr_port", String.valueOf(server.getPort()) },
            { "omr_user", "admin" }, { "omr_password", "pw" }, { "software_component", "Test Deployment" } };
        for (String[] setting : settings)
        {
            System.setProperty(setting[0], setting[1]);
        }
        ClassPathXmlApplicationContext context = null;
        try
        {
            context = new ClassPathXmlApplicationContext("jps-config.xml");
            // The context's discoveryService bean is asked for a service it did not have to be
            // given directly.
            DiscoveryServiceInterface discovery = context.getBean("discoveryService", DiscoveryServiceInterface.class);
            assertNotNull(discovery.findService(new ServiceTemplate(new Class[] { UserServiceInterface.class })));
            // The logging service has opened its file at the path the server gave.
            assertTrue(log.exists());
        }
        finally
        {
            for (String[] setting : settings)
            {
                System.clearProperty(setting[0]);
            }
            if (context != null)
            {
                // Closing the context and terminating services both run even when an assertion
                // fails.
                context.close();
            }
            PlatformServices.terminateServices();
            server.stop();
        }
        // A successful delete shows the file was there after the services ended.
        assertTrue(log.delete());
    }
}
