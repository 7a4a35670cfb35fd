package com.ralnoro.metadata.remote;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

public class MdFactoryImplTest
{
    /**
     * A factory for a remote environment exports its utilities, then connects to the metadata
     * server named: here nothing listens, and the refusal names the server.
     */
    @Test
    public void connectionGoesToTheNamedServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        MdFactoryImpl factory = new MdFactoryImpl();
        assertTrue(factory.isRemoteEnvironment());
        try
        {
            factory.makeOMRConnection("localhost", String.valueOf(port), "user", "password");
            fail("nothing listens on port " + port);
        }
        catch (MdException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("localhost:" + port));
        }
    }
}
