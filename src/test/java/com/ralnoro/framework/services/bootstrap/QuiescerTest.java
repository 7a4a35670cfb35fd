package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class QuiescerTest
{
    /**
     * Quiescer.main always ends with System.exit, so this takes its path up to the controller:
     * building quiescer-config.xml, as it does, discovers the session service through the
     * metadata server named by the settings, which is not there.
     */
    @Test
    public void controllerLookupReachesTheMetadataServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        String previous = System.setProperty("omr_port", String.valueOf(port));
        try
        {
            new ClassPathXmlApplicationContext("quiescer-config.xml").close();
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
