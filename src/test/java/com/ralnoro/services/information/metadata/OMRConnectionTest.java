/*
 * Checks that an OMRConnection whose Connection entity answers only defaults has a null domain.
 * The connection is an RMI object, so it is unexported afterwards.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRDocumentTest.stand;
import static org.junit.Assert.assertNull;

import com.ralnoro.metadata.remote.Connection;

import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

import org.junit.Test;

public class OMRConnectionTest {

    @Test
    public void connectionWithoutADomainHasNoDomainName() throws Exception {
        // With an empty map, every object-returning getter of the Connection answers null, so no
        // domain is found.
        OMRConnection connection = new OMRConnection(stand(Connection.class, new HashMap<String, Object>()));
        try {
            assertNull(connection.getDomain());
        } finally {
            UnicastRemoteObject.unexportObject(connection, true);
        }
    }
}
