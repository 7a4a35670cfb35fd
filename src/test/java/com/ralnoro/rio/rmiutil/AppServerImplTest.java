package com.ralnoro.rio.rmiutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.Naming;
import java.rmi.UnmarshalException;
import java.util.Properties;

import org.junit.Test;

import com.ralnoro.rio.AppServer;

public class AppServerImplTest
{
    /**
     * The main binds the application server in a registry it creates; a client looks it up and its
     * call reaches the server (which refuses the empty connection properties), rather than being
     * refused by the stub protocol.
     */
    @Test
    public void clientReachesTheBoundServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();

        AppServerImpl.main(new String[] { "localhost", String.valueOf(port) });
        AppServer server = (AppServer) Naming.lookup("//localhost:" + port + "/AppServer");
        try
        {
            server.getXUtil("user:password", new Properties());
            fail("no data server is named by the properties");
        }
        catch (Exception e)
        {
            for (Throwable t = e; t != null; t = t.getCause())
                assertFalse(String.valueOf(t), t instanceof UnmarshalException);
        }
    }
}
