package com.ralnoro.rio.rmiutil;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.Naming;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.Test;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.rio.AppServer;

public class AppServerImplTest
{
    static
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    /**
     * The main binds the application server in a registry it creates; a client looks it up and asks
     * it for a data connection to the server its properties name, here a bridge daemon that has no
     * workspace class: the client gets back the driver's message and the daemon's refusal as the
     * SQLException of the call.
     */
    @Test
    public void clientGetsTheAnswerOfTheDataServer() throws Exception
    {
        ORBImpl orb = new ORBImpl();
        int dataPort = orb.getDaemon("host=127.0.0.1 port=0 lockserver").start();
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();

        AppServerImpl.main(new String[] { "localhost", String.valueOf(port) });
        AppServer server = (AppServer) Naming.lookup("//localhost:" + port + "/AppServer");
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(dataPort));
        props.setProperty("usesspi", "none");
        props.setProperty("userName", "alice");
        props.setProperty("password", "secret");
        try
        {
            server.getXUtil("user:password", props);
            fail("the daemon has no workspace to give");
        }
        catch (SQLException e)
        {
            assertTrue(e.getMessage(), e.getMessage().startsWith("The workspace could not be obtained from the server. "
                + "No class is registered for the class identifier 440196d4-90f0-11d0-9f41-00a024bb830c"));
        }
        finally
        {
            orb.shutdown(true);
        }
    }
}
