package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SASRemoteServicesTest
{
    /**
     * SASRemoteServices.main exits the JVM when the start fails, so this takes its start step:
     * loading its default context, jps-config.xml, starts the component's services from the
     * metadata server named by the settings, which is not there.
     */
    @Test
    public void defaultContextReachesTheMetadataServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        String previous = System.setProperty("omr_port", String.valueOf(port));
        try
        {
            new ClassPathXmlApplicationContext("jps-config.xml").close();
            fail("nothing listens on port " + port);
        }
        catch (BeanCreationException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("localhost:" + port));
        }
        finally
        {
            if (previous == null)
            {
                System.clearProperty("omr_port");
            }
            else
            {
                System.setProperty("omr_port", previous);
            }
        }
    }
}
