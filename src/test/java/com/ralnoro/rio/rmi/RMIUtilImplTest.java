package com.ralnoro.rio.rmi;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import computestandin.ComputeServer;

public class RMIUtilImplTest
{
    /**
     * The static initializer sets the ORB singleton class before any test method runs.
     */
    static
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A user/password connection is made when the usesspi property is absent. */
    @Test
    public void connectsWithoutUsesspi() throws Exception
    {
        ComputeServer compute = new ComputeServer(Collections.singletonMap("alice", "secret"), folder.newFolder("data"));
        // Port 0 lets the system pick a free port, and start returns the port actually bound,
        // which the properties then name.
        int dataPort = compute.start("127.0.0.1", 0);
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(dataPort));
        props.setProperty("userName", "alice");
        props.setProperty("password", "secret");
        try
        {
            RMIUtilImpl util = new RMIUtilImpl("user:password", props);
            assertTrue(util.isConnected());
            util.disconnect();
        }
        finally
        {
            compute.stop();
        }
    }
}
