/*
 * Checks the failure path of MetadataAccess.makeConnection, which is reached by reflection. With
 * nothing listening on the port it must return false and leave m_host empty, so a later call tries
 * again. closeConnection must then clear m_mdFactory. Logging.log is swapped for a logger set to
 * OFF during the test and restored in finally.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;

public class MetadataAccessTest {

    @Test
    public void failedConnectIsRetriedAndReleased() throws Exception {
        Logger saved = Logging.log;
        Logging.log = Logger.getLogger("metadata.access.test");
        Logging.log.setLevel(Level.OFF);
        try {
            // Port 0 asks the system for a free port; closing the socket at once leaves a port
            // number with no listener behind it.
            ServerSocket socket = new ServerSocket(0);
            String port = String.valueOf(socket.getLocalPort());
            socket.close();

            Method connect = MetadataAccess.class.getDeclaredMethod("makeConnection",
                String.class, String.class, String.class, String.class, String.class);
            connect.setAccessible(true);
            // nothing listens on the port, so the connection fails after the factory is made
            assertFalse(((Boolean) connect.invoke(null, "127.0.0.1", port, "Foundation", "user1", "secret1")).booleanValue());
            // the failed host is not remembered, so the same call connects again
            assertEquals("", field("m_host").get(null));

            // The factory made before the connect failed must be released by closeConnection.
            MetadataAccess.closeConnection();
            assertNull(field("m_mdFactory").get(null));
        } finally {
            Logging.log = saved;
        }
    }

    /**
     * Opens a non-public field of MetadataAccess; callers pass null to get because the fields read
     * here are static.
     */
    private static Field field(String name) throws Exception {
        Field f = MetadataAccess.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
