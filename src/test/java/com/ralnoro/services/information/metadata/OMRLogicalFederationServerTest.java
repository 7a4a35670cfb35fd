/*
 * Checks that constructing an OMRLogicalFederationServer makes the repository create a
 * LogicalServer and gives that object the public type LogicalServer.Federation.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.services.information.OMIRepositoryInterface;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Federation logical servers created in an in-memory repository. */
public class OMRLogicalFederationServerTest {

    @Test
    public void newServerIsStoredAsAFederationServer() throws Exception {
        Map<String, Object> s = new HashMap<String, Object>();
        s.put("getAssocs", new HashMap<String, Object>());
        LogicalServer server = object(LogicalServer.class, s);
        Map<String, Object> r = new HashMap<String, Object>();
        // createMetadata always answers this one LogicalServer, so the type set during
        // construction can be read from it afterwards.
        r.put("createMetadata", server);
        r.put("getParentRefreshInterval", -1L);

        // Only the name is given; the last argument is null.
        new OMRLogicalFederationServer(object(OMIRepositoryInterface.class, r), "Federation", null);
        assertEquals("LogicalServer.Federation", server.getPublicType());
    }
}
