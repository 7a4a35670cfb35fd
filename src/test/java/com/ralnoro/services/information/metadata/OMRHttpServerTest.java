/*
 * Checks that OMRHttpServer.setProxyUrl reports a RemoteException when writing the proxy URL into
 * the server component's properties fails, instead of returning as if it had succeeded.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.list;
import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.fail;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** HTTP servers over in-memory metadata objects. */
public class OMRHttpServerTest {

    @Test
    public void failedProxyUrlWriteIsReported() throws Exception {
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getProperties", list(object(Property.class, new HashMap<String, Object>())));   // a property with no names
        OMRHttpServer server = new OMRHttpServer(object(ServerComponent.class, v));
        // _repository is assigned directly, and it answers every call with defaults from an empty
        // map.
        server._repository = object(RepositoryInterface.class, new HashMap<String, Object>());
        try {
            // Any RemoteException passes, whichever step of the write raised it.
            server.setProxyUrl("http://proxy.example:8080");
            fail("the failed write was not reported");
        } catch (RemoteException expected) {
        }
    }
}
