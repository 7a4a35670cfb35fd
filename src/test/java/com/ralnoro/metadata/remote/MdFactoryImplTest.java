/*
 * Starts a local metadata server on a free port, then connects an MdFactoryImpl to it with the
 * server's own credentials. The test checks that the one repository the server holds is listed
 * with its name and ID.
 */
package com.ralnoro.metadata.remote;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import omrstandin.MetadataServer;

public class MdFactoryImplTest
{
    /**
     * Chooses the ORB singleton class at class initialisation, before the connection code runs;
     * the property is JVM-wide.
     */
    static
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    /**
     * A factory logs on to the metadata server named (the stand-in, on a free port) and lists its
     * repositories.
     */
    @Test
    public void connectionListsTheServersRepositories() throws Exception
    {
        MetadataServer server = new MetadataServer("Foundation", Collections.singletonMap("user", "password"));
        // Port 0 binds a free port, and start returns the port that was bound.
        int port = server.start("127.0.0.1", 0);
        try
        {
            MdFactoryImpl factory = new MdFactoryImpl(false);
            factory.makeOMRConnection("127.0.0.1", String.valueOf(port), "user", "password");
            List<CMetadata> repositories = factory.getOMIUtil().getRepositories();
            assertEquals(1, repositories.size());
            assertEquals("Foundation", repositories.get(0).getName());
            // The repository's FQID must equal the ID of the server's repository.
            assertEquals(server.getRepository().getId(), repositories.get(0).getFQID());
            factory.closeOMRConnection();
        }
        finally
        {
            // Stops the server even if an assertion or the connection fails.
            server.stop();
        }
    }
}
